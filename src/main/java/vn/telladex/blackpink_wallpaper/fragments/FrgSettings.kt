/*
 * Builds the settings screen, whose fragment does no view setup of its own and leaves the wiring
 * to data-binding adapters keyed on the "vm" and "rootView" attributes. The toolbar's navigation
 * button opens the left menu, and a horizontal list shows the view model's preview adapter. A
 * switch and a spinner store a live-change on/off flag and a period index in SavedStore, and each
 * stored change is followed by SettingLiveManager.applySettingChanges().
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Switch
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.views.ExToolbar
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager
import vn.telladex.blackpink_wallpaper.others.TimeChangePeriod

class FrgSettings : BaseBindingFragment<SettingsVM>() {
    override fun initViews(rootView: View) {}
    override fun createViewModel(): SettingsVM = SettingsVM()
}

/**
 * The vm argument is not read; it only lets the binding run the setup that makes navigation open
 * the left menu.
 */
@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: SettingsVM) {
    toolbar.setNavigationOnClickListener { MainApplication.activity().openLeftMenu() }
}

@BindingAdapter("vm")
fun setVM(recyclerView: RecyclerView, vm: SettingsVM) {
    // Items scroll horizontally, do not change the list's size and have no change animation.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    recyclerView.setHasFixedSize(true)
    recyclerView.itemAnimator = null
    recyclerView.adapter = vm.previewLiveAdapter
}

@BindingAdapter("rootView")
fun setUpRootView(view: View, vm: SettingsVM) {
    //region Set switch changer
    val options = ArrayList<String>()
    // Options follow the declaration order of TimeChangePeriod, so a spinner position equals an
    // ordinal, and the stored period int is that position.
    TimeChangePeriod.values().forEach { options.add(it.title) }
    // The saved state is restored before the listener is attached, so restoring it neither saves
    // nor applies anything; it is off when nothing is stored.
    view.findViewById<Switch>(R.id.swChangeLive).isChecked = SavedStore.getBoolean(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_ON_OFF, false)
    view.findViewById<Switch>(R.id.swChangeLive).setOnCheckedChangeListener { _, isChecked ->
        SavedStore.saveBoolean(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_ON_OFF, isChecked)
        SettingLiveManager.applySettingChanges()
    }
    view.findViewById<AppCompatSpinner>(R.id.spChangeLive).adapter = ArrayAdapter(view.context, R.layout.item_simple_spinner, options).apply {
        setDropDownViewResource(R.layout.item_dropdown_single_choice)
    }
    view.findViewById<AppCompatSpinner>(R.id.spChangeLive).setSelection(
            SavedStore.getInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, TimeChangePeriod.NO_PERIOD.ordinal))
    view.findViewById<AppCompatSpinner>(R.id.spChangeLive).onItemSelectedListener = object
        : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The spinner can report the selection restored above, so an unchanged position is
            // ignored. For example, with 2 stored, a callback for position 2 neither saves nor
            // reapplies, while position 3 does both.
            if(SavedStore.getInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, TimeChangePeriod.NO_PERIOD.ordinal) != position) {
                SavedStore.saveInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, position)
                SettingLiveManager.applySettingChanges()
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    //endregion
}

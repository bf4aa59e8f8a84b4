/*
 * Hosts LiveMyPersonalVM and makes back act on selection mode: forceHandleBackPress reports true
 * while the view model is selecting, and dismiss leaves selection mode instead of closing the
 * fragment while selecting.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import com.example.basemodule.base.framents.BaseBindingFragment

class FrgLiveMyPersonal() : BaseBindingFragment<LiveMyPersonalVM>() {
    override fun createViewModel(): LiveMyPersonalVM? {
        return LiveMyPersonalVM()
    }

    override fun initViews(rootView: View) {}
    override fun dismiss() {
        if(vm!=null){
            if(vm.isSelecting()){
                vm.goToNormalMode()
                return
            }
        }
        super.dismiss()
    }

    override fun forceHandleBackPress() :Boolean{
        if(vm!=null){
            if (vm.isSelecting()){
                return true
            }
        }
        return false
    }
}

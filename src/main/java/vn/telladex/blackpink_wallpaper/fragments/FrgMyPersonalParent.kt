/*
 * Hosts the personal section and imports media picked with EasyImage into it. The picker is built
 * in onCreate for camera and gallery with multiple selection, copying captures to the public
 * gallery. Its results come back through onActivityResult, where the picked paths are sorted into
 * images and videos. Back handling matches the live fragment: while the view model is selecting,
 * back ends selection mode rather than closing. A toolbar adapter makes the navigation icon either
 * end selection or open the side menu.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.views.ExToolbar
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import vn.telladex.blackpink_wallpaper.MainApplication

class FrgMyPersonalParent : BaseBindingFragment<MyPersonalParentVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // easyImage stays null when the fragment has no context yet, and the safe call in
        // onActivityResult then ignores the result.
        easyImage= context?.let {
            EasyImage.Builder(it)
                .setCopyImagesToPublicGalleryFolder(true)
                .allowMultiple(true)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .build()
        }
    }

    var easyImage:EasyImage?=null
    companion object{
        private val TAG:String=FrgMyPersonalParent::class.java.simpleName
    }
    override fun createViewModel(): MyPersonalParentVM? {
        // The view model gets the child fragment manager and a reference back to this fragment
        // before the base class receives it.
        var vm=MyPersonalParentVM(childFragmentManager)
        vm.parentFragment=this
        return vm
    }

    override fun initViews(contentView: View?) {
    }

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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage?.handleActivityResult(requestCode, resultCode, data, activity!!, object:EasyImage.Callbacks{
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                Logger.logD(TAG,"onMediaFilesPicked: ${imageFiles.size}")
                // An empty array is turned into null so that an empty pick skips the import in the
                // same way as an absent one.
                var mediaFiles: Array<MediaFile>? = imageFiles
                if (mediaFiles!=null&&mediaFiles.isEmpty()){
                    mediaFiles=null
                }
                if(mediaFiles!=null) {
                    var images= java.util.ArrayList<String>()
                    var videos= java.util.ArrayList<String>()
                    for (i in mediaFiles.indices){
                        val curMediaFile=mediaFiles[i]
                        val curSavePath=curMediaFile.file.absolutePath
                        // Files are sorted by FileUtils from the path alone, and a file that
                        // matches neither check is dropped; e.g. with a photo, a clip and an
                        // unrecognized file, only the clip reaches the list.
                        if (FileUtils.isImageFile(curSavePath)){
                            images.add(curSavePath)
                        }else if(FileUtils.isVideoFile(curSavePath)){
                            videos.add(curSavePath)
                        }
                    }
                    // Only the picked videos are added to the live list
                    vm.adapter.frgLiveMyPersonal.vm.addMoreItems(videos)
                }
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }
}

/**
 * While selecting, the navigation icon only ends selection; otherwise it opens the side menu.
 */
@BindingAdapter("vm")
fun setVM(toolbar: ExToolbar, vm: MyPersonalParentVM) {
    toolbar.setNavigationOnClickListener {
        if(vm.isSelecting()){
            vm.setSelecting(false)
        }else {
            MainApplication.activity().openLeftMenu()
        }
    }
}

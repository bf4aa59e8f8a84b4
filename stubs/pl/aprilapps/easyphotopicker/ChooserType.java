// Stand-in for EasyImage's chooser type (see EasyImage.java): the one the app names.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
  CAMERA_AND_GALLERY
}

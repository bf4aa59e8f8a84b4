// Stand-in for EasyImage's media source (see EasyImage.java): where the picked files came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
  CAMERA_VIDEO,
  GALLERY
}

// Stand-in for EasyImage's picked file (see EasyImage.java): the copy in the app's files folder.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
  private final File file;

  MediaFile(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }
}

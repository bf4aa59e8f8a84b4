// Stand-in for EasyImage (pl.aprilapps:easyimage), which the registry does not serve: starts the
// device's camera or gallery for a video and, on the result, copies each returned content Uri into
// the app's files folder (keeping its display name) and hands the files to the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EasyImage {

  private static final int REQUEST_CAMERA_VIDEO = 7457;
  private static final int REQUEST_GALLERY_VIDEO = 7458;
  private static final String FOLDER = "EasyImage";

  public interface Callbacks {
    void onImagePickerError(Throwable error, MediaSource source);

    void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    void onCanceled(MediaSource source);
  }

  private final boolean allowMultiple;

  private EasyImage(Builder builder) {
    allowMultiple = builder.allowMultiple;
  }

  public void openCameraForVideo(Fragment fragment) {
    fragment.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE),
        REQUEST_CAMERA_VIDEO);
  }

  public void openGalleryForVideo(Fragment fragment) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
        .setType("video/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    fragment.startActivityForResult(intent, REQUEST_GALLERY_VIDEO);
  }

  /**
   * Results of other requests are left alone. The copies are made off the main thread; the
   * callbacks run on the main thread.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data,
      Activity activity, Callbacks callbacks) {
    MediaSource source;
    if (requestCode == REQUEST_CAMERA_VIDEO) {
      source = MediaSource.CAMERA_VIDEO;
    } else if (requestCode == REQUEST_GALLERY_VIDEO) {
      source = MediaSource.GALLERY;
    } else {
      return;
    }
    if (resultCode != Activity.RESULT_OK) {
      callbacks.onCanceled(source);
      return;
    }
    Context context = activity.getApplicationContext();
    Single.fromCallable(() -> copyAll(context, data))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(files -> callbacks.onMediaFilesPicked(files, source),
            error -> callbacks.onImagePickerError(error, source));
  }

  private static MediaFile[] copyAll(Context context, Intent data) throws IOException {
    List<Uri> uris = new ArrayList<>();
    ClipData clipData = data == null ? null : data.getClipData();
    if (clipData != null) {
      for (int i = 0; i < clipData.getItemCount(); i++) {
        uris.add(clipData.getItemAt(i).getUri());
      }
    } else if (data != null && data.getData() != null) {
      uris.add(data.getData());
    }
    if (uris.isEmpty()) {
      throw new IOException("No video was returned");
    }
    File folder = new File(context.getFilesDir(), FOLDER);
    folder.mkdirs();
    MediaFile[] files = new MediaFile[uris.size()];
    for (int i = 0; i < files.length; i++) {
      files[i] = new MediaFile(copy(context.getContentResolver(), uris.get(i), folder));
    }
    return files;
  }

  private static File copy(ContentResolver resolver, Uri uri, File folder) throws IOException {
    String name = displayName(resolver, uri);
    int dot = name.lastIndexOf('.');
    String base = dot > 0 ? name.substring(0, dot) : name;
    String extension = dot > 0 ? name.substring(dot) : "";
    File file = new File(folder, name);
    // A name already taken gets a number: clip.mp4, clip_1.mp4, clip_2.mp4, ...
    for (int n = 1; file.exists(); n++) {
      file = new File(folder, base + "_" + n + extension);
    }
    try (InputStream in = resolver.openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        throw new IOException("Cannot open " + uri);
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } catch (IOException e) {
      file.delete();
      throw e;
    }
    return file;
  }

  /** The Uri's display name, else its last path segment, with an extension from its type if it has none. */
  private static String displayName(ContentResolver resolver, Uri uri) {
    String name = null;
    try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME},
        null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        name = cursor.getString(0);
      }
    } catch (RuntimeException ignored) {
      // A Uri without a provider behind it (file://) has no columns to ask.
    }
    if (name == null || name.isEmpty()) {
      name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "video";
    }
    if (name.lastIndexOf('.') <= 0) {
      String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
      name += "." + (extension != null ? extension : "mp4");
    }
    return name;
  }

  public static class Builder {
    private boolean allowMultiple;

    public Builder(Context context) {
    }

    /** Only images taken with the camera are copied to the gallery; this helper takes videos only. */
    public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
      return this;
    }

    public Builder allowMultiple(boolean allowMultiple) {
      this.allowMultiple = allowMultiple;
      return this;
    }

    /** The type of a chooser of both sources; the app opens camera and gallery on their own. */
    public Builder setChooserType(ChooserType chooserType) {
      return this;
    }

    public EasyImage build() {
      return new EasyImage(this);
    }
  }
}

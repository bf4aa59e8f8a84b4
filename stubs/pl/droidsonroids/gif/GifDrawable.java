// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose real library
// decodes with a native Android library: here a still drawable of the file's first frame when
// BitmapFactory can decode it, and an empty drawable when it cannot (no animation).
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable {

  private final Bitmap bitmap;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

  public GifDrawable(File file) throws IOException {
    // decodeFile's close goes through IoBridge, which Robolectric's native graphics cannot run on
    // this JVM; a stream decodes the same bytes.
    try (InputStream in = new FileInputStream(file)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (bitmap != null) {
      canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmap == null ? -1 : bitmap.getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmap == null ? -1 : bitmap.getHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}

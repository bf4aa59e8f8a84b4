// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose real library
// decodes with a native Android library: here a plain ImageView, as the layouts inflate it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

  public GifImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

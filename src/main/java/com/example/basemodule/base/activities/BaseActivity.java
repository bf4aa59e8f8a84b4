package com.example.basemodule.base.activities;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's activities: applies the Calligraphy font configuration to every view, and
 * tells whether the activity is alive (not yet destroyed).
 */
public class BaseActivity extends AppCompatActivity {

  @Override
  protected void attachBaseContext(Context newBase) {
    // Lets inflated TextViews take the default font and fontPath attributes.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  /**
   * Paints the window behind the content, e.g. so screen transitions show the theme colour.
   */
  public void setBackgroundDecorView(@ColorInt int color) {
    getWindow().getDecorView().setBackgroundColor(color);
  }

  public boolean isAlive() {
    return !isDestroyed();
  }
}

package com.example.basemodule.base.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the app's activities: applies the Calligraphy font configuration to every view, and
 * tracks whether the activity is alive (created, not yet destroyed).
 */
public class BaseActivity extends AppCompatActivity {

  private boolean alive;

  @Override
  protected void attachBaseContext(Context newBase) {
    // Lets inflated TextViews take the default font and fontPath attributes.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    alive = true;
  }

  @Override
  protected void onDestroy() {
    alive = false;
    super.onDestroy();
  }

  /**
   * Paints the window behind the content, e.g. so screen transitions show the theme colour.
   */
  public void setBackgroundDecorView(@ColorInt int color) {
    getWindow().getDecorView().setBackgroundColor(color);
  }

  public boolean isAlive() {
    return alive;
  }
}

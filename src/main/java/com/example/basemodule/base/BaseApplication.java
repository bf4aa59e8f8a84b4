/*
 * Stores the running Application in a static field set in onCreate. It also keeps a static
 * Activity slot, which stackViewActivity casts to BaseStackViewActivity; that cast throws if any
 * other activity type is stored.
 */
package com.example.basemodule.base;

import android.app.Activity;
import android.app.Application;

import com.example.basemodule.base.activities.BaseStackViewActivity;

public class BaseApplication extends Application {

  public static Application application;

  public static Activity activity;

  public static BaseStackViewActivity stackViewActivity() {
    return (BaseStackViewActivity) activity;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    application = this;
  }
}

// Stand-in for the MoPub SDK's interstitial, an ad service's client that is not rebuilt here: it
// "loads" at once (failing only when its activity is finishing) and "shows" by calling its
// listener's shown and dismissed callbacks, so the app's ad flow runs without an ad server.
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

  public interface InterstitialAdListener {
    void onInterstitialLoaded(MoPubInterstitial interstitial);

    void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

    void onInterstitialShown(MoPubInterstitial interstitial);

    void onInterstitialDismissed(MoPubInterstitial interstitial);
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Context context;
  private InterstitialAdListener listener;
  private boolean ready;

  public MoPubInterstitial(Context context, String adUnitId) {
    this.context = context;
  }

  public void setInterstitialAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void load() {
    handler.post(() -> {
      if (listener == null) {
        return;
      }
      if (context instanceof Activity && ((Activity) context).isFinishing()) {
        listener.onInterstitialFailed(this, MoPubErrorCode.ACTIVITY_FINISHING);
        return;
      }
      ready = true;
      listener.onInterstitialLoaded(this);
    });
  }

  public boolean isReady() {
    return ready;
  }

  /** Returns false when no ad is loaded. */
  public boolean show() {
    if (!ready) {
      return false;
    }
    ready = false;
    handler.post(() -> {
      if (listener != null) {
        listener.onInterstitialShown(this);
        listener.onInterstitialDismissed(this);
      }
    });
    return true;
  }

  public void destroy() {
    listener = null;
    ready = false;
  }
}

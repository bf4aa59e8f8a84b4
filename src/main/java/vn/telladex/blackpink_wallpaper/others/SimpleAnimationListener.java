package vn.telladex.blackpink_wallpaper.others;

import android.view.animation.Animation;

/**
 * An {@link Animation.AnimationListener} whose methods do nothing, so callers override only the
 * ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package com.example.basemodule.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Circular reveal of a screen from a point (e.g. the tapped item) and the matching exit, with the
 * background colour animated alongside.
 */
public class AnimationUtils {

    /**
     * Where the reveal is centred, the size it must cover, and the background colours to animate
     * between.
     */
    public static class RevealAnimationSetting {
        private final int centerX;
        private final int centerY;
        private final int width;
        private final int height;
        private final int startColor;
        private final int endColor;

        private RevealAnimationSetting(int centerX, int centerY, int width, int height,
                int startColor, int endColor) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public static RevealAnimationSetting with(int centerX, int centerY, int width, int height,
                int startColor, int endColor) {
            return new RevealAnimationSetting(centerX, centerY, width, height, startColor,
                    endColor);
        }
    }

    public interface Dismissible {
        interface OnDismissedListener {
            void onDismissed();
        }
    }

    /**
     * Starts the reveal once the view has been laid out, growing from the setting's centre to a
     * radius that covers width x height.
     */
    public static void registerCircularRevealAnimation(final Context context, final View view,
            final RevealAnimationSetting setting) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                int duration = duration(context);
                Animator animator = ViewAnimationUtils.createCircularReveal(v, setting.centerX,
                        setting.centerY, 0, radius(setting));
                animator.setDuration(duration);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                startColorAnimation(v, setting.startColor, setting.endColor, duration);
            }
        });
    }

    /**
     * Shrinks the view back into the setting's centre, hides it, then calls the listener.
     */
    public static void startCircularExitAnimation(Context context, final View view,
            RevealAnimationSetting setting, int startColor, int endColor,
            final Dismissible.OnDismissedListener listener) {
        int duration = duration(context);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, setting.centerX,
                setting.centerY, radius(setting), 0);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissed while still visible: popFragment removes the fragment it finds
                // visible in the container.
                listener.onDismissed();
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
        startColorAnimation(view, startColor, endColor, duration);
    }

    private static void startColorAnimation(final View view, int startColor, int endColor,
            int duration) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(
                animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        animator.setDuration(duration);
        animator.start();
    }

    private static int duration(Context context) {
        return context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    private static float radius(RevealAnimationSetting setting) {
        return (float) Math.hypot(setting.width, setting.height);
    }
}

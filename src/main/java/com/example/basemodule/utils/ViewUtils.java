package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.example.basemodule.base.BaseApplication;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

/**
 * Resource look-ups through the application context, plus small view helpers.
 */
public class ViewUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    //region Resources
    public static int getColor(@ColorRes int colorResId) {
        return ContextCompat.getColor(BaseApplication.application, colorResId);
    }

    public static String getString(@StringRes int stringResId, Object... formatArgs) {
        return BaseApplication.application.getString(stringResId, formatArgs);
    }

    public static String getQuantityString(@PluralsRes int pluralsResId, int quantity,
            Object... formatArgs) {
        return BaseApplication.application.getResources()
                .getQuantityString(pluralsResId, quantity, formatArgs);
    }

    public static int getInteger(@IntegerRes int integerResId) {
        return BaseApplication.application.getResources().getInteger(integerResId);
    }
    //endregion

    //region Inflating
    public static View inflate(@LayoutRes int layoutResId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, attachToRoot);
    }

    /**
     * Inflates a custom view's own layout into it (attachToRoot true adds the children to parent).
     */
    public static View bindView(@LayoutRes int layoutResId, ViewGroup parent, boolean attachToRoot) {
        return inflate(layoutResId, parent, attachToRoot);
    }
    //endregion

    //region Images
    public static void loadImageUrl(String url, ImageView imageView) {
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageUrl(String url, ImageView imageView, @DrawableRes int placeholder) {
        Picasso.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * The progress bar shows while the image loads and hides when it has loaded or failed.
     */
    public static void loadImageUrl(String url, ImageView imageView, final ProgressBar progressBar,
            @DrawableRes int placeholder) {
        progressBar.setVisibility(View.VISIBLE);
        Picasso.with(imageView.getContext()).load(url).placeholder(placeholder)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
    //endregion

    //region Keyboard
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard from whichever view of the activity has focus, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            hideKeyboard(focused);
        }
    }

    /**
     * Hides the keyboard 300 ms later, after a screen change has settled.
     */
    public static void hideKeyboardDelayed(final Activity activity) {
        postDelay(() -> hideKeyboard(activity), 300L);
    }
    //endregion

    //region Misc
    public static void postDelay(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Emits the current text of the EditText after every change.
     */
    public static Observable<String> observeTextChanged(final EditText editText) {
        return Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }

    /**
     * Disables the view for a while, e.g. so a double tap cannot run a click twice.
     */
    public static void disableViewTemporarily(final View view, long millis) {
        view.setEnabled(false);
        postDelay(() -> view.setEnabled(true), millis);
    }

    /**
     * Like disableViewTemporarily, and the view is also half transparent while disabled.
     */
    public static void disableViewWithTransparentTemporarily(final View view, long millis) {
        view.setEnabled(false);
        view.setAlpha(0.5f);
        postDelay(() -> {
            view.setEnabled(true);
            view.setAlpha(1f);
        }, millis);
    }
    //endregion
}

package com.example.basemodule.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * A text with an icon on its left, the icon given in the layout as android:drawableLeft (or
 * drawableStart). The icon can be tinted apart from the text.
 */
public class LeftIconTextView extends AppCompatTextView {

    public LeftIconTextView(Context context) {
        super(context);
    }

    public LeftIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("text")
    public static void setText(LeftIconTextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(LeftIconTextView view, @ColorInt int color) {
        view.setTextColor(color);
    }

    /**
     * Tints every compound drawable (the left icon) with the colour.
     */
    @BindingAdapter("iconColor")
    public static void setIconColor(LeftIconTextView view, @ColorInt int color) {
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}

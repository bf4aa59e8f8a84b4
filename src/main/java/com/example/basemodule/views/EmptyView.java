package com.example.basemodule.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.R;

/**
 * Message shown in place of an empty list: "no data" (EmptyMode.EMPTY) or "no connection"
 * (EmptyMode.NO_CONNECTION).
 */
public class EmptyView extends AppCompatTextView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A text given in the layout is kept until a mode is applied.
        if (TextUtils.isEmpty(getText())) {
            applyMode(this, EmptyMode.EMPTY);
        }
    }

    @BindingAdapter("emptyMode")
    public static void applyMode(EmptyView view, @EmptyMode int mode) {
        view.setText(mode == EmptyMode.NO_CONNECTION ? R.string.no_connection : R.string.no_data);
    }
}

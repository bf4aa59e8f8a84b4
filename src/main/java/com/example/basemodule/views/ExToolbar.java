package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar: the screens bind its title and navigation icon and set its navigation
 * click listener.
 */
public class ExToolbar extends Toolbar {

    public ExToolbar(Context context) {
        super(context);
    }

    public ExToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

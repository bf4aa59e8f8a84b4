/*
 * Limits int values marked with this annotation to EMPTY (1) or NO_CONNECTION (2), checked by lint
 * through IntDef.
 */
package com.example.basemodule;

import androidx.annotation.IntDef;

@IntDef({EmptyMode.EMPTY, EmptyMode.NO_CONNECTION})
public @interface EmptyMode {
    int EMPTY = 1;
    int NO_CONNECTION = 2;
}

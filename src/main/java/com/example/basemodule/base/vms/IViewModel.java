package com.example.basemodule.base.vms;

import android.content.res.Configuration;

/**
 * The fragment uses this contract to inflate the layout and bind the view model into it.
 */
public interface IViewModel {

    /**
     * You use this method to return your layout resource Id
     */
    int getLayoutResId();

    /**
     * Return id of view model inside bindings variables
     *
     * @return int id
     */
    int getVariableId();

    /**
     * Called when the configuration changes.
     * Eg: Orientation changed. RTL/LTR etc.
     *
     * @param newConfig: new configuration.
     */
    void onConfigurationChanged(Configuration newConfig);
}

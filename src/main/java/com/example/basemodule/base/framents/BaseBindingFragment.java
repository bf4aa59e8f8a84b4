/*
 * Fragment base that creates its view model in onAttach, inflates the layout the view model names,
 * and binds the view model into that layout. It forwards each lifecycle callback to the view model
 * after the framework's own handling. The view model must exist before onCreate and onCreateView
 * run, and the onAttach step ensures this. Subclasses supply the view model and initViews, and can
 * opt into an enter animation.
 */
package com.example.basemodule.base.framents;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.basemodule.R;
import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.AnimationUtils;

/**
 * Base fragment bound to a view model.
 *
 * @params T: T extends BaseVM
 */


public abstract class BaseBindingFragment<T extends BaseVM> extends Fragment {

    protected ViewDataBinding dataBinding;
    protected T vm;
    /**
     * Set by subclasses; when it is non-null, a circular reveal runs on the root view and the
     * default enter animation is skipped.
     */
    protected AnimationUtils.RevealAnimationSetting revealAnimationSetting;

    //region LifeCycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because onAttach runs before onCreate and onCreateView, and both of those
        // read vm.
        vm = createViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layout.
        dataBinding = DataBindingUtil.inflate(inflater, vm.getLayoutResId(), container, false);
        // getVariableId must name a variable declared in the layout; otherwise setVariable returns
        // false and the layout gets no view model.
        dataBinding.setVariable(vm.getVariableId(), vm);

        if (revealAnimationSetting != null) {
            // circular reveal animation on the bound root view.
            AnimationUtils
                    .registerCircularRevealAnimation(getContext(), dataBinding.getRoot(), revealAnimationSetting);
        }
        else if (isDefaultAnimEnabled()) {
            // Only reached when no reveal setting exists and a subclass overrides
            // isDefaultAnimEnabled, which returns false here.
            startDefaultEnterAnimation(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }


    private void startDefaultEnterAnimation(View root) {
        root.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter_fragment));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the root passed to initViews is the already bound view.
        initViews(dataBinding.getRoot());
        vm.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BaseVM.onDestroy disposes its subscriptions, so the view model cannot be reused after
        // this.
        vm.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        vm.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        vm.onPause();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        vm.onConfigurationChanged(newConfig);
    }

    // on activity result comming..
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        vm.onActivityResult(requestCode, resultCode, data);
    }
    //endregion

    /**
     * createViewModel, must override by child class.
     *
     * @return {T extends BaseVM}
     */
    protected abstract T createViewModel();

    /**
     * Handle press back button
     *
     * @return true or false
     */
    public boolean forceHandleBackPress() {
        return false;
    }

    /**
     * Pops this fragment when it is hosted by a BaseStackViewActivity.
     */
    public void dismiss() {
        // Does nothing when the host is not a BaseStackViewActivity, including when the fragment
        // is detached and getActivity returns null.
        if (getActivity() instanceof BaseStackViewActivity) {
            ((BaseStackViewActivity) getActivity()).popFragment();
        }
    }

    protected abstract void initViews(View view);

    public T getVm() {
        return vm;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    protected boolean isDefaultAnimEnabled() {
        return false;
    }

    public AnimationUtils.RevealAnimationSetting getRevealAnimationSetting() {
        return revealAnimationSetting;
    }
}

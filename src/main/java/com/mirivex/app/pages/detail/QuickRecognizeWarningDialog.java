/*
 * Shows a full-screen popup in which a hand icon slides left and an arrow fades in, closed by a
 * tap anywhere. onCreateView fills the window and records the screen density before the base class
 * builds the view. setBindings wires the dismiss tap and posts the runnable that reveals the
 * icons. Each onResume builds a fresh animator set, and its listener keeps replaying that set
 * while the dialog is added.
 */
package com.mirivex.app.pages.detail;

import a.does.not.Exists0;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogQuickRecognizeWarningBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.XSPopupDialog;

public class QuickRecognizeWarningDialog extends XSPopupDialog<DialogQuickRecognizeWarningBinding> {

    /**
     * Pixels per dp, read in onCreateView; startAnimations depends on it being set before it runs.
     */
    float density;

    /**
     * The set started most recently, kept so that the next onResume can stop its loop.
     */
    private AnimatorSet runningAnimatorSet;

    static {
        fixHelper.fixfunc(new int[]{7195, 7196, 7197, 7198, 7199, 7200});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the listener and runnable classes
    static ViewDataBinding access$000(QuickRecognizeWarningDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$100(QuickRecognizeWarningDialog dialog) {
        return dialog.binding;
    }

    private void startAnimations() {
        // The hand slides left while the arrow fades in; the listener plays the set again.
        if (runningAnimatorSet != null) {
            // Listeners are removed before cancel, because cancel reports an end to the listeners
            // and the old listener would then post another restart.
            runningAnimatorSet.removeAllListeners();
            runningAnimatorSet.cancel();
        }
        // Converts -60 dp to pixels; at density 2.0 the hand moves from 0 to -120 px.
        ObjectAnimator handMove = ObjectAnimator.ofFloat(binding.iconQuickWarningHand, "translationX", 0, -60 * density);
        ObjectAnimator handAlpha = ObjectAnimator.ofFloat(binding.iconQuickWarningHand, "alpha", 1f, 0.3f);
        ObjectAnimator arrowAlpha = ObjectAnimator.ofFloat(binding.iconQuickWarningArrow, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(handMove, handAlpha, arrowAlpha);
        // The duration applies to all three animators, so one play lasts one second.
        animatorSet.setDuration(1000);
        animatorSet.addListener(new QuickRecognizeWarningDialog$1(this, animatorSet));
        animatorSet.start();
        runningAnimatorSet = animatorSet;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quick_recognize_warning;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // startAnimations uses this density value.
        density = getResources().getDisplayMetrics().density;
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    protected void setBindings() {
        // The root fills the screen, so a tap anywhere closes the dialog.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.getRoot().post(new QuickRecognizeWarningDialog$2(this));
    }

    @Override
    protected int getDialogStyle() {
        return com.mirivex.share.R.style.dialog_no_border;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after the user returns from another screen, and
        // replaces the previous loop instead of adding a second one.
        startAnimations();
    }

}

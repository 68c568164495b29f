/*
 * Full-screen loading popup that shows a text and plays a frame animation. getLoadingDialog only
 * stores the activity so that show() can be called later, while showLoadingDialog shows the dialog
 * at once. The animation is taken from the bound image in setBindings, started in onResume and
 * stopped in onPause, so it runs only while the dialog is resumed.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.obnotro.xingseapp.databinding.LayoutLoadingAnimationBinding;

import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.share.R;

public class LoadingDialog extends XSPopupDialog<LayoutLoadingAnimationBinding> {

    Activity activity;
    AnimationDrawable loadingAnim;

    public static LoadingDialog getLoadingDialog(Activity activity){
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setActivity(activity);
        return loadingDialog;
    }

    public static LoadingDialog showLoadingDialog(Activity activity){
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.show(activity.getFragmentManager(), "loading dialog");
        return loadingDialog;
    }

    public LoadingDialog() {
        super();
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    /**
     * Skips showing when no activity was set or the activity is finishing. A dialog from
     * showLoadingDialog has no activity set, so this method does nothing for it.
     */
    public void show() {
        if(activity != null && !activity.isFinishing()) {
            show(activity.getFragmentManager(), "loading dialog");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Centers the window and stretches it to fill the screen before the base class builds the
        // view.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAnim();
    }

    @Override
    public void onPause() {
        stopAnim();
        super.onPause();
    }

    /**
     * Relies on setBindings having already assigned loadingAnim; a null drawable here would throw.
     */
    private void startAnim() {
        loadingAnim.start();
    }
    private void stopAnim() {
        loadingAnim.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setBindings() {
        binding.loadingText.setText(getString(R.string.text_loading_anim));
        // The image's drawable must be an AnimationDrawable, otherwise the cast fails.
        loadingAnim = (AnimationDrawable)binding.imageLoading.getDrawable();
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_no_floating;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.layout_loading_animation;
    }
}

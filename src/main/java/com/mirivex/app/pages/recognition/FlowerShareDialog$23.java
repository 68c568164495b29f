/*
 * Listens to the opening animation set when it runs with the deer. When the whole set ends, it
 * stops the deer's frame animation and hides the deer view; start, repeat and cancel do nothing.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.DialogNewShareBinding;

import com.ali.fixHelper;

class FlowerShareDialog$23 implements Animator.AnimatorListener {
    final FlowerShareDialog dialog;
    final AnimationDrawable loadingAnim;

    static {
        fixHelper.fixfunc(new int[]{11089, 11090, 11091, 11092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$23(final FlowerShareDialog dialog, final AnimationDrawable loadingAnim) {
        this.dialog = dialog;
        this.loadingAnim = loadingAnim;
    }

    public void onAnimationCancel (final Animator animator) {
    }

    /**
     * Runs after both the 1200 ms slide and the deer run have ended; the deer starts 100 ms late,
     * so this comes about 1300 ms in.
     */
    public void onAnimationEnd (final Animator animator) {
        loadingAnim.stop();
        ((DialogNewShareBinding) FlowerShareDialog.access$800(dialog)).shareDeerRunning.setVisibility(View.GONE);
    }

    public void onAnimationRepeat (final Animator animator) {
    }

    public void onAnimationStart (final Animator animator) {
    }
}

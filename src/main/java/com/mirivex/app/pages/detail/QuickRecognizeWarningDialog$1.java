/*
 * Replays the warning animation in a loop. When the animator set built in startAnimations ends,
 * this listener waits 500 ms and then starts the same set again, but only while the dialog is
 * still added to its host.
 */
package com.mirivex.app.pages.detail;

import a.does.not.Exists0;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Build;

import com.ali.fixHelper;

class QuickRecognizeWarningDialog$1 implements Animator.AnimatorListener {
    /**
     * The dialog whose added state decides whether the loop goes on, and whose binding gives the
     * view to post on.
     */
    final QuickRecognizeWarningDialog dialog;
    final AnimatorSet animatorSet;
    /**
     * Goes up by one at each end of a play and is never reset.
     */
    int repeatCount;

    static {
        fixHelper.fixfunc(new int[]{9862, 9863, 9864, 9865});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuickRecognizeWarningDialog$1(QuickRecognizeWarningDialog dialog, AnimatorSet animatorSet) {
        this.dialog = dialog;
        this.animatorSet = animatorSet;
        this.repeatCount = 0;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Played again after a short pause for as long as the dialog is shown.
        repeatCount++;
        // Once isAdded is false, no restart is posted and the loop stops after the current play.
        if (dialog.isAdded()) {
            // The posted runnable starts this same set again, so the pattern repeats: a one-second
            // play, then a 500 ms pause.
            QuickRecognizeWarningDialog.access$000(dialog).getRoot().postDelayed(new QuickRecognizeWarningDialog$1$1(this), 500);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }
}

/*
 * Shows a short banner as a dialog fragment, with an icon and text built from a string resource, a
 * score, or literal text. The static show overloads check their input, choose the icon and pass to
 * the private show, which creates the fragment and shows it on the current activity. Once bound,
 * the banner slides down, waits one second, slides back up and dismisses itself, and a tap slides
 * it up early. A static flag lets only one banner exist at a time: calls made while it is set
 * return false and are dropped, not queued.
 */
package com.mirivex.app.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.TopFloatMessageBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.XSPopupDialog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ScoreFlyDialog extends XSPopupDialog<TopFloatMessageBinding> {

    /**
     * Drawable shown as the banner icon.
     */
    private int resId;
    /**
     * Null means the text has no score part. A value of 0 also leaves the score out of the text.
     */
    private Integer score;
    private int stringId;
    /**
     * Final banner text. If it is null, handleData builds it from stringId and score.
     */
    private String message;
    /**
     * Set on the first pause. From then on, a resume slides the banner out instead of in.
     */
    private boolean isPause = false;
    /**
     * Static, so it is shared across all instances. It is set when a show is scheduled and cleared
     * in onDestroy. While it is set, every show call returns false.
     */
    private static boolean isShow = false;

    private void setResId(int resId){
        this.resId = resId;
    }

    private void setMessage(String message){
        this.message = message;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * The values are stored in plain instance fields through setters, not in fragment arguments.
     */
    private static ScoreFlyDialog getInstance(Integer score, int resId, int stringId, String message){
        ScoreFlyDialog scoreFlyDialog = new ScoreFlyDialog();
        scoreFlyDialog.setScore(score);
        scoreFlyDialog.setResId(resId);
        scoreFlyDialog.setStringId(stringId);
        scoreFlyDialog.setMessage(message);
        return scoreFlyDialog;
    }

    /**
     * Rejects the call only when there is neither a title nor a non-zero score. A null score
     * becomes 0, so handleData takes the score branch. Example: stringId 0 and score 5 give the
     * text text_score + "+5".
     */
    public static boolean show(boolean isRight ,@StringRes int stringId, Integer score){
        if (stringId == 0 && (score == null || score == 0)) {
            return false;
        }
        return show(score==null?0:score, isRight?R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong, stringId, null);
    }


    /**
     * The score stays null, so the text is just the string resource.
     */
    public static boolean show(boolean isRight, @StringRes int stringId) {
        if (stringId == 0) {
            return false;
        }
        return show(null, isRight? R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong , stringId,null);
    }

    /**
     * The text is used as given, and the icon shows right or wrong.
     */
    public static boolean show(boolean isRight, String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        return show(null, isRight? R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong, 0 ,message);
    }

    public static boolean show(@DrawableRes int resId,  @StringRes int stringId){
        if (stringId == 0) {
            return false;
        }
        return show(null, resId, stringId, null);
    }

    public static boolean show(@DrawableRes int resId, String message){
        if (TextUtils.isEmpty(message)){
            return false;
        }
        return show(null, resId, 0, message);
    }

    /**
     * Returns true once the show is scheduled, not once it is visible. isShow is set before the
     * delay, so a second request in the meantime is refused.
     */
    private static boolean show(Integer score,@DrawableRes int resId, @StringRes int stringId, String message){
        if (isShow) {
            return false;
        }
        final ScoreFlyDialog scoreFlyDialog = getInstance(score, resId, stringId, message);
        if (scoreFlyDialog == null || MyApplication.getCurrentActivity()==null) {
            return false;
        }
        isShow = true;
        // wait a second when the current activity is going away
        Observable.timer(MyApplication.getCurrentActivity().isFinishing() || MyApplication.getCurrentActivity().isDestroyed() ? 1:0, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Releases the lock if the timer fails, since onDestroy would never run to clear
                // it.
                isShow = false;
            }
            @Override
            public void onNext(Long aLong) {
                scoreFlyDialog.show(MyApplication.getCurrentActivity().getFragmentManager(), "message float");
            }
        });

        return true;
    }

    @Override
    protected void setBindings() {
        // handleData must run before the text view is filled because it builds the message.
        isShow = true;
        handleData();
        NPBindingImageView.setImageUrl(binding.ivTopBox, resId);
        binding.tvTopBox.setText(message);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fadeOut();
            }
        });
    }

    /**
     * Builds the text when no literal message was given. Title and score are joined with a
     * full-width comma only when both are present. Example: a title "Correct" with score 10 gives
     * "Correct，" + text_score + "+10". If there is no score and no string id, the dialog dismisses
     * itself.
     */
    private void handleData() {

        if (message == null) {
            if (score!=null) {
                String titleText = stringId == 0?"": getString(stringId);
                String scoreText = score==0?"": getResources().getString(com.mirivex.share.R.string.text_score) + "+" + score.toString();
                message = titleText + (stringId == 0 || score == 0 ? "" : "，") + scoreText;
            } else {
                if (stringId != 0) {
                    message = getString(stringId);
                } else {
                    dismiss();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window fills the screen and is bottom-gravity, so the banner layout itself decides
        // where topBox appears.
        Window w = getDialog().getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume after a pause slides the banner out rather than replaying the entrance.
        if (isPause) {
            fadeOut();
        } else {
            fadeIn();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    private void fadeIn() {
        // Slides topBox from 100px above its place to rest over 700 ms with an overshoot.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.topBox, View.TRANSLATION_Y, -100f, 0f);
        objectAnimator.setInterpolator(new OvershootInterpolator(1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.setDuration(700);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Waits one second on the main thread after the entrance. If a pause happened
                // meanwhile, onResume does the fade-out instead.
                Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isPause) {
                            fadeOut();
                        }

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void fadeOut() {

        // Reverses the entrance in 300 ms with an anticipate curve, then dismisses.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.topBox, View.TRANSLATION_Y, 0f, -100f);
        objectAnimator.setInterpolator(new AnticipateInterpolator(1));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimator);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismisses only while still attached, so a banner already detached is left alone.
                if (!isDetached()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    protected int getDialogStyle() {
        return com.mirivex.share.R.style.dialog_no_floating;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.top_float_message;
    }

    @Override
    public void onDestroy() {
        // The lock is released here, not on dismiss, so no new banner is accepted until this
        // fragment is destroyed.
        isShow = false;
        super.onDestroy();
    }

}

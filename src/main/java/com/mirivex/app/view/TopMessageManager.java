/*
 * Shows top-of-screen TopMessage banners from static entry points, with each new request replacing
 * the timers of the previous one. The public overloads check their input and pick the icon and
 * duration. The private show then builds the text, cancels the earlier show and hide timers, and
 * creates the view. It schedules showView right away and hideView after scheduleTime(duration)
 * milliseconds, both on the main thread. Unlike ScoreFlyDialog there is no busy flag, so a valid
 * request always goes ahead.
 */
package com.mirivex.app.view;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.LogUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TopMessageManager {
    /**
     * Timers of the most recent request only. They are shared by every call through these static
     * fields.
     */
    private static Subscription showSub;
    private static Subscription hideSub;

    /**
     * The message is used as given, with no icon and the LONGER duration.
     */
    public static void showChenshanEngineMessage(String message) {
        show(null, 0, 0, message, TopMessage.DURATION.LONGER);
    }

    /**
     * Rejected only when there is neither a title nor a non-zero score. A null score becomes 0, so
     * the score branch builds the text.
     */
    public static boolean show(boolean isRight ,@StringRes int stringId, Integer score){
        if (stringId == 0 && (score == null || score == 0)) {
            return false;
        }
        return show(score==null?0:score, isRight?R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong, stringId, null, TopMessage.DURATION.LONG);
    }


    public static boolean show(boolean isRight, @StringRes int stringId) {
        if (stringId == 0) {
            return false;
        }
        return show(null, isRight? R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong , stringId,null,TopMessage.DURATION.LONG);
    }

    public static boolean show(boolean isRight, String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        return show(null, isRight? R.drawable.icon_top_score_right:R.drawable.icon_top_score_wrong, 0 ,message, TopMessage.DURATION.LONG);
    }
    public static boolean show(@DrawableRes int resId, @StringRes int stringId, TopMessage.DURATION duration){
        if (stringId == 0) {
            return false;
        }
        return show(null, resId, stringId, null,duration);
    }

    public static boolean show(@DrawableRes int resId ,String message, TopMessage.DURATION duration){
        if (TextUtils.isEmpty(message)){
            return false;
        }
        return show(null, resId, 0, message, duration);
    }

    private static boolean show(Integer score, @DrawableRes int resId, @StringRes int stringId, String message, TopMessage.DURATION duration) {
        final TopMessage topMessage = new TopMessage();

        // Same text rules as ScoreFlyDialog, but using application resources. With no message, no
        // score and no string id, message stays null.
        if (message == null) {
            if (score!=null) {
                String titleText = stringId == 0?"": MyApplication.getInstance().getResources().getString(stringId);
                String scoreText = score==0?"": MyApplication.getInstance().getResources().getString(com.mirivex.share.R.string.text_score) + "+" + score.toString();
                message = titleText + (stringId == 0 || score == 0 ? "" : "，") + scoreText;
            } else {
                if (stringId != 0) {
                    message = MyApplication.getInstance().getString(stringId);
                }
            }
        }
        LogUtils.d("TOpMessage==", message);
        // Cancels the previous request's pending timers, so only the newest request's show and
        // hide callbacks run.
        if (showSub != null) {
            showSub.unsubscribe();
        }
        if (hideSub != null) {
            hideSub.unsubscribe();
        }
        topMessage.createView(message, R.color.White, resId);
        showSub = Observable.timer(0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Long aLong) {
                topMessage.showView();
            }
        });
        // The hide delay counts from this call, not from when showView actually runs.
        hideSub = Observable.timer(topMessage.scheduleTime(duration) + 0, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                topMessage.hideView();
            }
        });
        // Always true once a public overload's checks have passed.
        return true;
    }
}

/*
 * Shows a score badge in a full-screen popup over an activity and moves it upward before
 * dismissing it. The static show() builds an instance, picks one of nine badge images from the
 * score, and posts the popup display to the main looper. fire() then runs an 800 ms translate
 * animation, and when it ends the popup is dismissed and the activity reference is dropped.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.util.ViewUtils;

public class ScoreFly {
    private Activity activity;
    private int score;
    private PopupWindow popupWindow;
    private View flyingBox;
    private ImageView imageScore;

    public static void show(Activity activity, int score) {
        new ScoreFly(activity, score).show();
    }

    private ScoreFly(Activity activity, int score) {
        this.activity = activity;
        this.score = score;
    }

    private void show() {
        // A zero or negative score skips the popup entirely.
        if (score >= 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View view = layoutInflater.inflate(R.layout.score_fly, null);
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            flyingBox = view.findViewById(R.id.flying_box);
            imageScore = (ImageView) view.findViewById(R.id.image_score);
            setScoreImage();
            // Showing the window and starting the animation are deferred to a later message on the
            // main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    View rootView = ViewUtils.getRootView(activity);
                    popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    fire();
                }
            });
        }
    }

    private void setScoreImage() {
        int imageResourceId;
        // Scores 1 through 9 each map to their own drawable; any other value falls back to the
        // score-1 image.
        switch (score) {
            case 1:
                imageResourceId = R.drawable.jifen_1;
                break;
            case 2:
                imageResourceId = R.drawable.jifen_2;
                break;
            case 3:
                imageResourceId = R.drawable.jifen_3;
                break;
            case 4:
                imageResourceId = R.drawable.jifen_4;
                break;
            case 5:
                imageResourceId = R.drawable.jifen_5;
                break;
            case 6:
                imageResourceId = R.drawable.jifen_6;
                break;
            case 7:
                imageResourceId = R.drawable.jifen_7;
                break;
            case 8:
                imageResourceId = R.drawable.jifen_8;
                break;
            case 9:
                imageResourceId = R.drawable.jifen_9;
                break;
            default:
                imageResourceId = R.drawable.jifen_1;
                break;
        }
        imageScore.setImageResource(imageResourceId);
    }

    private void fire() {
        // X stays fixed while Y moves from 20% to 50% of the parent's height above the start, so
        // the box rises by 30% of the parent over 800 ms at a constant speed.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.2f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.5f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(800);
        // fillAfter keeps the box at its end position until the end listener clears the animation.
        translateAnimation.setFillAfter(true);
        flyingBox.setAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The isShowing check stops dismiss from running on a window that is already
                // closed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    flyingBox.clearAnimation();
                    popupWindow.dismiss();
                    // Drops the activity reference once the popup is gone.
                    activity = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        flyingBox.startAnimation(translateAnimation);
    }
}

package com.mirivex.app.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.databinding.InnerTopMessageBinding;

import com.mirivex.app.context.MyApplication;

/**
 * A one-line message (inner_top_message) that slides in at the top of the current activity and
 * slides out again. TopMessageManager schedules showView and hideView.
 */
public class TopMessage {

    public enum DURATION {
        LONG, LONGER
    }

    private static final long ANIMATION_MILLIS = 300;

    private Activity activity;
    private View view;

    /**
     * Builds the message for the activity in front: text in the given text colour, with the icon
     * (0 for none) before it. Without an activity in front nothing is built and nothing shows.
     */
    public void createView(String message, int colorRes, int iconRes) {
        activity = MyApplication.getCurrentActivity();
        if (activity == null) {
            return;
        }
        InnerTopMessageBinding binding = InnerTopMessageBinding.inflate(LayoutInflater.from(activity));
        binding.tvContent.setText(message);
        binding.tvContent.setTextColor(activity.getResources().getColor(colorRes));
        binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        view = binding.getRoot();
    }

    public void showView() {
        if (view == null || activity.isFinishing() || view.getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TranslateAnimation slideIn = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slideIn.setDuration(ANIMATION_MILLIS);
        view.startAnimation(slideIn);
    }

    public void hideView() {
        if (view == null || view.getParent() == null) {
            return;
        }
        final View shown = view;
        TranslateAnimation slideOut = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        slideOut.setDuration(ANIMATION_MILLIS);
        slideOut.setFillAfter(true);
        shown.startAnimation(slideOut);
        shown.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown.clearAnimation();
                if (shown.getParent() != null) {
                    ((ViewGroup) shown.getParent()).removeView(shown);
                }
            }
        }, ANIMATION_MILLIS);
    }

    /**
     * Milliseconds from the request until the message is hidden: 2 s for LONG, 3.5 s for LONGER.
     */
    public long scheduleTime(DURATION duration) {
        return duration == DURATION.LONGER ? 3500 : 2000;
    }
}

/*
 * Shows a birthday greeting for the current user with a five-second countdown. The page closes
 * with RESULT_OK when the countdown completes or when skip is tapped. The Rx subscription is kept
 * in a field so onDestroy can unsubscribe it after the page is gone.
 */
package com.mirivex.app.pages.startup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityBirthdaySplashBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class BirthdaySplashActivity extends CommonActivity {
    private ActivityBirthdaySplashBinding binding;
    private Subscription countDownSubscription;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        setBindings();
    }

    private void setBindings() {
        // The layout binds to the current user to render the greeting.
        binding.setUser(MyApplication.getCurrentUser());

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // interval emits 0, 1, 2, … starting at once. map turns tick n into 5-n, and take(6) keeps
        // 5, 4, 3, 2, 1, 0. The stream then completes about 5 s after start, and onCompleted
        // closes the page.
        countDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {//数据返回，展示前处理
                    @Override
                    public Integer call(Long aLong) {
                        return (int) (5 - aLong);
                    }
                })
                .take(6)
                .subscribe(new DefaultSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer remainTime) {
                        // Emissions are observed on the main thread, so the label can be updated
                        // here directly.
                        binding.textAdSkipTick.setText(remainTime + "s");
                    }

                    @Override
                    public void onCompleted() {
                        LogUtils.d(BirthdaySplashActivity.class.getSimpleName(), "countDown OnCompleted.");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the interval, so onNext and onCompleted no longer run against this
        // destroyed page.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_birthday_splash;
    }
}

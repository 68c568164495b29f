package com.mirivex.app.pages.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.share.umeng.UmengEvents;

/**
 * Start by a picture handed to the app (a send or view intent): the picture goes straight to the
 * recognition upload; without one the app opens as usual.
 */
public class OneStepActivity extends CommonStartActivity {

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        sensorsInit();
        handleNext();
    }

    @Override
    protected void handleNext() {
        Uri path = null;
        Intent intent = getIntent();
        if (intent != null) {
            path = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (path == null) {
                path = intent.getData();
            }
        }
        if (path == null) {
            gotoMainPage();
            return;
        }
        UploadActivity.openUploadOneStep(this, UmengEvents.TakePhotoType.TakePhoto_Type_OneStep, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed result page opens the home page itself; otherwise this start ends here.
        if (requestCode == UploadActivity.OPEN_CAMERA) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }
}

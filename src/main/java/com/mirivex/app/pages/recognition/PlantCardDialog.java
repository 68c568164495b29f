/*
 * Full-screen dialog that shows a plant card image scaled to the screen width, with actions to
 * share it, save it, or save a QR image. Both bitmaps are handed in through newInstance and kept
 * only in fields, and setBindings dismisses the dialog when either is missing. Tapping share sets
 * hasShare, and onResume then sets the result to ResultOk once the user comes back.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.obnotro.xingseapp.databinding.DialogPlantCardBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.RunningClassManager;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.share.SystemShare;
import com.mirivex.share.R;

public class PlantCardDialog extends XSPopupDialog<DialogPlantCardBinding> {

    private Activity activity;
    private Bitmap cardBitmap;
    private Bitmap qrBitmap;
    /**
     * Set by the share tap and read in onResume to report that sharing was started.
     */
    private boolean hasShare = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is centered and stretched to fill the screen in both directions.
        Window window = getDialog().getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        binding.setAppvm(MyApplication.getAppViewModel());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, but hasShare is still false then, so the result
        // changes only after a share.
        if(hasShare) {
            result = ResultOk;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_plant_card;
    }

    @Override
    protected void setBindings() {
        // The bitmaps live only in fields, so an instance built without the setters has nothing to
        // show and closes at once.
        if(cardBitmap == null || qrBitmap == null) {
            dismiss();
            return;
        }

        // scale the card to the screen width, keeping its aspect ratio
        int width = ScreenUtils.getScreenWidth(MyApplication.getInstance());
        // Multiplying before dividing keeps integer precision: a 1080x1920 card on a 720-wide
        // screen gets a height of 1920*720/1080 = 1280.
        int height = cardBitmap.getHeight() * width / cardBitmap.getWidth();
        ViewGroup.LayoutParams layoutParams = binding.ivShot.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.ivShot.setLayoutParams(layoutParams);
        binding.ivShot.setImageBitmap(cardBitmap);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The share passes a content URI made from the card bitmap. hasShare is set before leaving
        // the dialog, so onResume can react on return.
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent", "\u690d\u7269\u540d\u7247\u5206\u4eab\u670b\u53cb\u5708");
                hasShare = true;
                SystemShare.share(getActivity(), "", ImageUtils.getShareUri(getActivity(), cardBitmap), 1);
            }
        });
        binding.llSaveCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "IdentifyEvent", "\u690d\u7269\u540d\u7247\u4e0b\u8f7d");
                saveImage(cardBitmap);
            }
        });
        binding.llSaveQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR image is saved the same way as the card, but without logging an event.
                saveImage(qrBitmap);
            }
        });
    }

    /**
     * Saves with the application's base context, so saving does not depend on the dialog's
     * activity.
     */
    private void saveImage(Bitmap bitmap) {
        PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), bitmap);
    }


    private String getPageName() {
        return RunningClassManager.getInstance().getTopClassName();
    }

    /**
     * Returns null after logging when either bitmap is missing, so callers must check the result
     * before showing it.
     */
    public static PlantCardDialog newInstance(Bitmap cardBitmap, Bitmap qrBitmap) {
        if(cardBitmap == null || qrBitmap == null) {
            LogUtils.d("XS_D", "PlantCardDialog bitmap is null");
            return null;
        }
        PlantCardDialog dialog = new PlantCardDialog();
        dialog.setSourceBitmap(cardBitmap);
        dialog.setQrBitmap(qrBitmap);
        return dialog;
    }

    public void setSourceBitmap(Bitmap bitmap) {
        this.cardBitmap = bitmap;
    }

    public void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog_no_border;
    }

}

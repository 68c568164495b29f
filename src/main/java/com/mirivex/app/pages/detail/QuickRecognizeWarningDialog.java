package com.mirivex.app.pages.detail;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.DialogQuickRecognizeWarningBinding;

import com.ali.fixHelper;
import com.mirivex.app.pages.XSPopupDialog;

/**
 * Popup dialog bound to DialogQuickRecognizeWarningBinding. The static block below runs once, at
 * class load, before any instance exists.
 */
public class QuickRecognizeWarningDialog extends XSPopupDialog<DialogQuickRecognizeWarningBinding> {

    float density;

    static {
        fixHelper.fixfunc(new int[]{7195, 7196, 7197, 7198, 7199, 7200});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the listener and runnable classes
    static ViewDataBinding access$000(QuickRecognizeWarningDialog dialog) {
        return dialog.binding;
    }

    static ViewDataBinding access$100(QuickRecognizeWarningDialog dialog) {
        return dialog.binding;
    }

    /**
     * Takes no arguments and returns nothing, so any animator it starts is reached only through
     * the dialog's own fields.
     */
    native private void startAnimations();

    @Override
    protected native int getLayoutId();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);



    @Override
    protected native void setBindings();

    @Override
    protected native int getDialogStyle();

    @Override
    public native void onResume();

}

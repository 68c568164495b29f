package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;

import in.srain.cube.views.banner.BannerAdapter;

class FlowerShareDialog$25 extends BannerAdapter {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10943, 10944});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$25(final FlowerShareDialog dialog) {
        // super() runs before the dialog field is assigned, so the base constructor must not reach getCount
        // or getView. During that call the dialog reference is still null.
        super();
        this.dialog = dialog;
    }

    public int getCount () {
        return FlowerShareDialog.access$900(dialog).size();
    }

    public View getView (final LayoutInflater inflater, final int position) {
        return ((ViewDataBinding) FlowerShareDialog.access$900(dialog).get(position)).getRoot();
    }
}

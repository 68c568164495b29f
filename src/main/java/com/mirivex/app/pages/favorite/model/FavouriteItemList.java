/*
 * Base activity for paged list screens: on create it sets the layout, applies the subclass title,
 * gets the model from getPageableModel, gives it a loading dialog and reloads; onPause dismisses
 * that dialog.
 */
package com.mirivex.app.pages.favorite.model;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySimplePageableBinding;

import com.mirivex.app.model.CommonPageableModel;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.common.LoadingDialog;

public abstract class FavouriteItemList<M extends CommonPageableModel> extends CommonActivity {

    protected ActivitySimplePageableBinding binding;

    /**
     * Set in doCreateView; onPause expects it non-null.
     */
    M listModel;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(
                this, getLayoutResId());
        binding.naviBar.toolbar.setTitle(getTitleResId());

        listModel = getPageableModel();
        listModel.setLoadingDialog(LoadingDialog.getLoadingDialog(getActivity()));
        listModel.reload();
    }

    protected abstract M getPageableModel();

    protected abstract int getTitleResId();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_pageable;
    }

    @Override
    public void onPause() {
        // Closes the model's loading dialog before pausing so it does not stay shown over the
        // paused screen.
        listModel.dismissLoadingDialog();
        super.onPause();
    }
}

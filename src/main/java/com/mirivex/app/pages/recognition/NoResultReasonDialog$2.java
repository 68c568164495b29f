/*
 * Binds each reason row of the model-based list: it sets the row's UserFeedback on the row binding
 * and attaches a click listener for that row. setBindings registers it with the list's model
 * provider for the UserFeedback type.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;

import cn.obnotro.xingseapp.databinding.ControlNoResultReasonItemBinding;

import com.ali.fixHelper;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.generatedAPI.api.model.UserFeedback;

class NoResultReasonDialog$2 implements ModelBasedView.Binder  {

    final NoResultReasonDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4886, 4887});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    NoResultReasonDialog$2(NoResultReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object o) {
        // The generic entry point casts both arguments; a row with a different binding type or
        // model type would throw a ClassCastException here.
        bind((ControlNoResultReasonItemBinding) viewDataBinding, (UserFeedback) o);
    }

    public void bind(ControlNoResultReasonItemBinding binding, UserFeedback userFeedback) {
        binding.setUserFeedback(userFeedback);
        // A new listener is made on each bind, so a row view that is bound again gets the item it
        // now shows.
        binding.getRoot().setOnClickListener(new NoResultReasonDialog$2$1(this, binding, userFeedback));
    }
}

/*
 * A fragment that shows the common input layout, with no bindings and with statistics switched
 * off.
 */
package com.mirivex.app.pages.common;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.base.BaseFragment;

public class CommonInput extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_input;
    }

    @Override
    protected void setBindings() {

    }

    @Override
    protected boolean enableStatistics() {
        return false;
    }
}

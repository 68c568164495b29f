/*
 * Button listener that stores the tag of the owning dialog's root view under a fixed key in its
 * content map, marks the result OK and dismisses it.
 */
package com.mirivex.share.control;

import android.view.View;

import java.util.HashMap;

class XSPopupDialogClickListener implements View.OnClickListener {

    final XSPopupDialog owner;

    XSPopupDialogClickListener(XSPopupDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View btnView) {
        // The tag comes from the root view, not the clicked view, so every button using this
        // listener reports the same tag.
        String tag = (String) owner.binding.getRoot().getTag();
        if (owner.content == null) {
            owner.content = new HashMap<String, Object>();
        }
        owner.content.put(DataBindingConstants.POPUP_RESULT_CLICK_TAG, tag);
        owner.result = XSPopupDialog.ResultOk;
        owner.dismiss();
    }
}

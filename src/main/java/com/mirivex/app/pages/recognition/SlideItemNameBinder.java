/*
 * Binds one candidate flower name of an Item into a slide row and lets the user vote for it by
 * tapping the row. Each bind first checks whether any name of the item is already voted. If none
 * is, the row shows the name with its number, and a tap sends a CheckCommentFlowerNameMessage. The
 * item's name list is then replaced with the list built from the reply. The isChecked flag is
 * shared by every row bound through the same binder, so only one request goes out until a request
 * fails.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlSlideItemNameBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.R;

import java.util.List;

public class SlideItemNameBinder implements ModelBasedView.Binder<ControlSlideItemNameBinding, ItemName> {

    private Activity activity;
    private Item currentItem;
    private boolean isChecked;

    public SlideItemNameBinder(Activity activity, Item currentItem) {
        this.activity = activity;
        this.currentItem = currentItem;
        this.isChecked = false;
    }

    /**
     * Scans currentItem's names on every call and stops at the first voted one; an empty list
     * gives false. Because it reads currentItem each time, it sees the list that onNext replaces.
     */
    private boolean isVoted() {
        for (ItemName i : currentItem.getItemNames()) {
            if (i.getVoted()) {
                return true;
            }
        }
        return false;
    }


    public void bind(ControlSlideItemNameBinding controlSlideItemNameBinding, final ItemName finalItemName) {
        controlSlideItemNameBinding.setItemName(finalItemName);
        boolean isVoted = isVoted();
        controlSlideItemNameBinding.setVoted(isVoted);
        if (!isVoted) {
            controlSlideItemNameBinding.itemNameStr.setText(finalItemName.getFlowerName() + finalItemName.getNum());
            controlSlideItemNameBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogEvent.onEvent(activity, "ClickFlowerTabName");
                    // Checked again at tap time, since a vote on another row may have changed the
                    // item after this row was bound.
                    if (isVoted()) {
                        return;
                    }
                    // isChecked is set before the request and is cleared only on error. After one
                    // successful reply, no further vote is sent from this binder.
                    if (!isChecked && !finalItemName.getVoted()) {
                        isChecked = true;
                        ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(currentItem.getItemId(), finalItemName.getUid(), 2, false, false))
                                .subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>() {
                                    @Override
                                    public void onNext(CheckCommentFlowerNameMessage message) {
                                        // The merged list built from the reply and this row's
                                        // flower name becomes the item's new names, so later
                                        // isVoted calls see the vote.
                                        List<ItemName> itemNames = DataHandleUtil.handleItemNames(message, currentItem.getItemNames(), finalItemName.getFlowerName());
                                        currentItem.setItemNames(itemNames);
                                        if (message.getItemName() != null && message.getItemName().isVoted()) {
                                            TopMessageManager.show(true, R.string.msg_choose_flower_success, message.getIntegralNum());
                                        }
                                        WarningAgent.checkOperation(activity);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Reopens voting after a failed request so the user can
                                        // tap again.
                                        isChecked = false;
                                    }
                                });
                    }
                }
            });
        } else {
            // Once any name is voted, the row hides its divider and gets no click listener.
            controlSlideItemNameBinding.ivLine.setVisibility(View.GONE);
        }
    }
}

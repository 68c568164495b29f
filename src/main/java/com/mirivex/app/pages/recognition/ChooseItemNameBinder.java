/*
 * Binds a row for one candidate name library of an item. The row has two buttons, and both submit
 * a CheckCommentFlowerNameMessage for that candidate: one as a plain choice and one as a
 * confirmation. Clicks pass through a one-second throttle and the isVoting flag, so only one
 * request is in flight at a time. On success the result is either just announced (highIdentify) or
 * merged into the item's name list with a points message, and then the listener is told of the
 * outcome.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;

import cn.obnotro.xingseapp.databinding.ControlBottomChooseItemNameBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemLibraries;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChooseItemNameBinder implements ModelBasedView.Binder<ControlBottomChooseItemNameBinding, ItemLibraries> {
    private Activity activity;
    private Item item;
    /**
     * Passed straight to the row binding; this class does not otherwise act on it.
     */
    private boolean oneVote = false;
    /**
     * Sent with the request; when true, it replaces local name merging with a plain confirmation
     * message.
     */
    private final boolean highIdentify;

    public static interface ClickItemNameListener {
        void onClicked(CheckCommentFlowerNameMessage message, boolean isConfirmOperation);

        void onError(String msg);

        void onFinish();
    }

    private ClickItemNameListener clickItemNameListener;
    /**
     * One flag per binder instance, so a request from any row or either button blocks new ones
     * until it gets an answer.
     */
    private boolean isVoting = false;

    public ChooseItemNameBinder(Activity activity, Item item, boolean oneVote, boolean highIdentify, ClickItemNameListener clickItemNameListener) {
        this.activity = activity;
        this.item = item;
        this.oneVote = oneVote;
        this.highIdentify = highIdentify;
        this.clickItemNameListener = clickItemNameListener;
    }

    @Override
    public void bind(ControlBottomChooseItemNameBinding binding, final ItemLibraries itemLibraries) {
        binding.setOneVote(oneVote);
        // throttleFirst lets the first click through and drops any others for 1000 ms: clicks at
        // 0, 400 and 1200 ms send requests only at 0 and 1200.
        RxView.clicks(binding.llItemName)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        LogEvent.onEvent(activity, "ClickFlowerTabName");
                        // false marks a plain choice; the confirm button below passes true.
                        voteItemName(itemLibraries, false);
                    }
                });
        RxView.clicks(binding.llItemConfirm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        LogEvent.onEvent(activity, "ClickFlowerTabName");
                        voteItemName(itemLibraries, true);
                    }
                });
    }


    private void voteItemName(final ItemLibraries itemLibraries, final boolean isConfirmOperation) {
        // Ignores the click while an earlier request has not yet reached onNext or onError.
        if (isVoting) {
            return;
        }
        isVoting = true;
        ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(item.getItemId(), itemLibraries.getUid(), 1, isConfirmOperation, highIdentify))
                .subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>() {
                    @Override
                    public void onNext(CheckCommentFlowerNameMessage message) {
                        // Cleared first so the listener callback below may start another vote.
                        isVoting = false;
                        List<ItemName> itemsNames = item.getItemNames();
                        if (highIdentify) {
                            TopMessageManager.show(true, "提交成功，你鉴定该图为" + itemLibraries.getName());
                        } else {
                            // Merges the server's answer into the current name list for the chosen
                            // library name and stores the result back on the item.
                            itemsNames = DataHandleUtil.handleItemNames(message, itemsNames, itemLibraries.getName());
                            item.setItemNames(itemsNames);
                            // The success message with the awarded points appears only when the
                            // returned name is marked as voted.
                            if (message.getItemName() != null && message.getItemName().isVoted()) {
                                TopMessageManager.show(true, R.string.msg_choose_flower_success, message.getIntegralNum());
                                WarningAgent.checkOperation(activity);
                            }
                        }
                        // Called in both branches, after any message has been shown.
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onClicked(message, isConfirmOperation);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before the flag is cleared and the listener
                        // receives the error text.
                        super.onError(e);
                        isVoting = false;
                        if (clickItemNameListener != null) {
                            clickItemNameListener.onError(e.getMessage());
                        }
                    }
                });
    }
}

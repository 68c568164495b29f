/*
 * Collects a comment on an item through an input dialog, posts it to the server, updates the item
 * in place and, when the server proposes candidate names, either submits a name itself or lets the
 * user pick one. Control runs commentItem, then showCommentInputDialog, then sendComment, then
 * chooseItemName, with each step started from a dialog or network callback and progress reported
 * through CommentItemListener. The Item passed in is shared state: its comment list, comment count
 * and name list are changed directly, so callers holding it see the updates. commonInput is a
 * separate plain text prompt that reuses the same dialog class.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.sensorsdata.event.ItemCommentEvent;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.AddCommentMessage;
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameMessage;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemLibraries;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class ItemCommentHelper {
    /**
     * Overload without a listener, so the flow runs with no callbacks.
     */
    public static void commentItem(final ItemCommentEvent.Source source,
                                   final Activity activity,
                                   final Item item){
        showCommentInputDialog(source, activity,item,null,null);
    }

    /**
     * Overload without a source. A null source is never difficultList, so the comment is sent with
     * that flag false and the expert branches are not taken.
     */
    public static void commentItem(final Activity activity,
                                   final Item item,
                                   final CommentItemListener commentItemListener){
        showCommentInputDialog(null, activity,item,null,commentItemListener);
    }

    public static void commentItem(final ItemCommentEvent.Source source,
                                   final Activity activity,
                                   final Item item,
                                   final Comment replyTo,
                                   final CommentItemListener commentItemListener){

         showCommentInputDialog(source,activity,item,replyTo,commentItemListener);

    }

    /**
     * Shows a bare input dialog with the given hint. On send the listener gets the map's "text"
     * entry, and any other result code gives onCancel.
     */
    public static void commonInput(Activity activity, String hint,
                                   final CommonInputListener commonInputListener){
        CommonCommentInputDialog commentInputDialog = CommonCommentInputDialog.newInstance(hint);
        commentInputDialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int resultCode, Map edittextResult) {
                if (resultCode == CommonCommentInputDialog.Result_Send) {
                    if (commonInputListener != null) {
                        commonInputListener.onFinish((String)edittextResult.get("text"));
                    }
                }
                else{
                    if(commonInputListener != null){
                        commonInputListener.onCancel();
                    }
                }
            }
        });
        commentInputDialog.show(activity.getFragmentManager(), "common input dialog");
    }

    /**
     * replyTo and source go to the dialog, whose result map later supplies the text and reply ids.
     * Only the send result goes on to the network, and every other result ends in onCancel.
     */
    private static void showCommentInputDialog(final ItemCommentEvent.Source source,
                                               final Activity activity,
                                               final Item item,
                                               final Comment replyTo,
                                               final CommentItemListener commentItemListener) {
        CommonCommentInputDialog commentInputDialog = CommonCommentInputDialog.newInstance(replyTo, source);
        commentInputDialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
            @Override
            public void onResult(int resultCode, Map edittextResult) {
                if (resultCode == CommonCommentInputDialog.Result_Send) {
                    sendComment(source, activity, item, edittextResult, commentItemListener);
                }
                else{
                    if(commentItemListener != null){
                        commentItemListener.onCancel();
                    }
                }
            }
        });
        commentInputDialog.show(activity.getFragmentManager(), "comment input dialog");
    }

    private static void sendComment(final ItemCommentEvent.Source source,
                                    final Activity activity,
                                    final Item item,
                                    Map edittextResult,
                                    final CommentItemListener commentItemListener) {
        // The ids are read as Long and passed through unchanged, so null stays null.
        final String comment = (String)edittextResult.get("text");
        Long toUserId = (Long)edittextResult.get("toUserId");
        Long toCommentId = (Long)edittextResult.get("toCommentId");
        // The last constructor argument is true only for the difficultList source. Results are
        // moved to the main thread because the callbacks show messages and open dialogs.
        ClientAccessPoint.sendMessage(new AddCommentMessage(toUserId, item.getItemId(), toCommentId, comment, source == ItemCommentEvent.Source.difficultList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<AddCommentMessage>() {
                    @Override
                    public void onNext(AddCommentMessage response) {
                        // Appends the server's copy of the comment to the item's own list,
                        // creating the list if the item has none, so anything holding this Item
                        // sees the new comment.
                        List<Comment> comments = item.getComments();
                        if (comments == null) {
                            comments = new ArrayList<>();
                        }
                        comments.add(response.getComment());
                        item.setComments(comments);
                        // A null count is treated as zero, so it becomes 1, and a count of 4
                        // becomes 5.
                        item.setCommentCount(item.getCommentCount() != null ? item.getCommentCount() + 1 : 1);

                        // Shows a success message with the points returned by the server, then
                        // lets WarningAgent check the operation against this activity.
                        TopMessageManager.show(true, R.string.msg_comment_sucess, response.getIntegralNum());
                        WarningAgent.checkOperation(activity);

                        // The flow ends here when the item already has a name and the source is
                        // not difficultList, or when the server returned no candidate names. For
                        // example, an unnamed item with two candidates goes to the else branch,
                        // while a named item from a regular source ends here even with candidates.
                        // onCancel after onComment serves as the closing callback on this path.
                        if(((!TextUtils.isEmpty(item.getName()) && source != ItemCommentEvent.Source.difficultList)
                                || (response.getRecognizeNames() == null || response.getRecognizeNames().size() <= 0))){
                            //这个回掉评论已经完成了
                            if(commentItemListener != null){
                                commentItemListener.onComment(response.getComment());
                                commentItemListener.onCancel();
                            }
                        }
                        else {
                            if(commentItemListener != null) {
                                commentItemListener.onComment(response.getComment());
                            }
                            // onComment fires before the name step, so the listener sees the
                            // comment even when chooseItemName returns without any further
                            // callback.
                            chooseItemName(source, activity, item, response.getRecognizeNames(), commentItemListener);
                        }

                        // The event records whether the item had a name at this point, after the
                        // branches above; chooseItemName may change the names later and
                        // asynchronously.
                        new ItemCommentEvent(source, item.getItemId(), comment, !TextUtils.isEmpty(item.getName())).send();
                    }

                    // A failed send leaves the item untouched and only reports onError.
                    @Override
                    public void onError(Throwable t) {
                            if(commentItemListener != null){
                                commentItemListener.onError();
                            }
                    }
                });
    }

    /**
     * Either submits the single candidate name directly or shows a chooser dialog, ending with
     * onFinish, onError or onCancel. Both early returns end without any listener call.
     */
    private static void chooseItemName(final ItemCommentEvent.Source source,
                                       final Activity activity,
                                       final Item item,
                                       List<ItemLibraries> names,
                                       final CommentItemListener commentItemListener){
        // not Expert and already have one name exit
        if(source != ItemCommentEvent.Source.difficultList && item.getItemNames() != null) {
            // Outside difficultList, any name the user has already voted for stops the flow. From
            // difficultList, existing votes are ignored.
            for(ItemName itemName : item.getItemNames()) {
                if (itemName.getVoted()==true) {
                    return;
                }
            };
        }

        if(names == null){
            return;
        }
        // Privileges are held as enum ordinals, so membership is tested with ordinal().
        // canHighIdentify can only be true for the difficultList source.
        boolean hasAward = MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_ONE_VOTE.ordinal());
        boolean canHighIdentify = source == ItemCommentEvent.Source.difficultList && MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_HIGH_IDENTIFY.ordinal());

        // With exactly one candidate and no one-vote privilege, the name is submitted at once
        // without a dialog. Several candidates, or the privilege, open the chooser; for example,
        // one candidate plus the privilege still shows the dialog.
        if(names.size() == 1 && !hasAward){
            // Submits the first candidate's uid for this item together with both privilege flags.
            ClientAccessPoint.sendMessage(new CheckCommentFlowerNameMessage(item.getItemId(), names.get(0).getUid(), 1, hasAward, canHighIdentify))
                    .subscribe(new DefaultSubscriber<CheckCommentFlowerNameMessage>() {
                        @Override
                        public void onNext(CheckCommentFlowerNameMessage response) {
                            List<ItemName> itemNames = item.getItemNames();
                            // For difficultList only a confirmation naming the chosen candidate is
                            // shown, and the item's names are left as they were. Otherwise the
                            // response is merged into the item's name list.
                            if(source == ItemCommentEvent.Source.difficultList) {
                                TopMessageManager.show(true, "提交成功，你鉴定该图为" + names.get(0).getName());
                            }else{
                                itemNames = DataHandleUtil.handleItemNames(response, itemNames, names.get(0).getName());
                                item.setItemNames(itemNames);
                                // The points message appears only when the server reports the
                                // returned name as voted.
                                if(response.getItemName() != null && response.getItemName().isVoted()) {
                                    TopMessageManager.show(true, R.string.msg_choose_flower_success, response.getIntegralNum());
                                    WarningAgent.checkOperation(activity);
                                }
                            }

                            // onVoted, then onFinish, both after any of the item updates above.
                            if(commentItemListener != null){
                                commentItemListener.onVoted();
                                commentItemListener.onFinish();
                            }
                        }

                        // The base subscriber handles the error first, then the listener is told.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if(commentItemListener != null){
                                commentItemListener.onError();
                            }
                        }
                    });
        }
        else{
            // The chooser gets the candidates, the item and both flags, and its result code
            // decides the closing callback.
            CommonChooseItemNameDialog chooseItemNameDialog = CommonChooseItemNameDialog.newInstance(names, item, hasAward, canHighIdentify);
            chooseItemNameDialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
                @Override
                public void onResult(int resultCode, Map edittextResult) {
                     if(commentItemListener != null){
                         // ResultOk maps to onFinish, ResultError to onError, and any other code
                         // to onCancel.
                         if((resultCode == XSPopupDialog.ResultOk )) {
                             // do nothing just remove dialog
                             commentItemListener.onFinish();
                         }
                         else if(resultCode == XSPopupDialog.ResultError)
                         {
                             // error
                             commentItemListener.onError();
                         }
                         else{
                             commentItemListener.onCancel();
                         }
                     }
                }
            });
            chooseItemNameDialog.show(activity.getFragmentManager(), "choose item name");
        }
    }

    /**
     * After a successful send the listener gets onComment, then usually one closing call: onCancel
     * when no name step runs, onVoted and onFinish after an automatic name submission, or
     * onFinish, onError or onCancel from the chooser. The name step can also return with no
     * closing call. A cancelled input gives only onCancel, and a failed send only onError.
     */
    public interface CommentItemListener {
        void onComment(Comment comment);
        void onVoted();
        void onCancel();
        void onError();
        void onFinish();
    }

    /**
     * Callbacks for commonInput: onFinish with the entered text, or onCancel.
     */
    public interface CommonInputListener {
        void onFinish(String input);
        void onCancel();
    }

}

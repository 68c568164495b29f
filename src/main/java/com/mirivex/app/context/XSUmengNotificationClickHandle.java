/*
 * Handles clicks on Umeng push notifications in two steps that share one static UmengPushMessage.
 * When the SDK reports a click through launchApp or openActivity, doAction starts the app if it is
 * not active, parses the JSON under the "data" extra into the static field and posts a PUSH_CODE
 * event on RxBus. naviToPushActivity is then called with a live Activity; it checks the message
 * with goPush, opens the matching page through navi and clears the field. Only the latest parsed
 * message is kept, and each is acted on at most once.
 */
package com.mirivex.app.context;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mirivex.share.components.NPFragmentActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.circle.PostsDetailFragment;
import com.mirivex.app.pages.common.CommonOpenHelper;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.favorite.WallpapersActivity;
import com.mirivex.app.pages.message.ChatRoomFragment;
import com.mirivex.app.pages.sign.DailySignActivity;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.config.GetActivityMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.umeng.UmengPushMessage;

public class XSUmengNotificationClickHandle extends UmengNotificationClickHandler {
    /**
     * Static so the handler instance installed by PushManager and the static naviToPushActivity
     * see the same value.
     */
    private static UmengPushMessage umengPushMessage;
    private static String PUSH_DATA_ROOT = "data";

    /**
     * Both SDK entry points route to doAction, so the SDK's default launch runs only through the
     * explicit super.launchApp call there.
     */
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        doAction(context, uMessage);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        doAction(context, uMessage);
    }

    private void doAction(Context context, UMessage uMessage){
        LogUtils.d("XS_D", "doAction" + context.getClass().getName());

        // If the app is not active, the SDK's default launch brings it up. Either way the payload
        // is still parsed below, so navigation can happen once an Activity calls
        // naviToPushActivity.
        if (!MyApplication.isActive) {
            super.launchApp(context, uMessage);
        }
        // A message without a "data" extra leaves any earlier pending message in place and posts
        // no event.
        if (uMessage.extra.containsKey(PUSH_DATA_ROOT)) {
            String messageData = uMessage.extra.get(PUSH_DATA_ROOT);
            umengPushMessage = UmengPushMessage.parseJson(messageData);
            // notify listeners that a push message is waiting to be opened
            RxBus.getDefault().post(RxBus.PUSH_CODE, "push");
        }
    }

    public static void naviToPushActivity(Activity activity) {
        LogUtils.d("XS_D", "naviToPushActivity" + activity.getClass().getName());

        // The message is cleared on both branches, so an invalid payload is discarded rather than
        // kept for a later call.
        if (goPush()) {
            LogUtils.d("XS_D", "goPushed" );
            navi(activity);
            umengPushMessage = null;
        } else {
            umengPushMessage = null;
        }
    }


    /**
     * Checks the pending message per type. Id-based pages need a non-null, non-zero id; OPEN_URL
     * and OPEN_NOTICE_UPGRADE need a non-empty url; OPEN_CHATROOM also needs a title; OPEN_SPEAKER
     * also needs an action type. Wallpaper and daily sign-in need nothing. Any other type, or no
     * message, gives false. For example, OPEN_ARTICLE with id 0 is rejected and then dropped.
     */
    private static boolean goPush() {
        if (umengPushMessage != null) {
            if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DETAIL_Result ||
                    umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DETAIL_Change ||
                    umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_ACTIVITY ||
                    umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_ARTICLE ||
                    umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_RECOGNIZE_DETAIL ||
                    umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_POSTS_DETAIL) {
                return umengPushMessage.getId() != null && umengPushMessage.getId() != 0;
            } else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_URL) {
                return umengPushMessage.getUrl() != null && !umengPushMessage.getUrl().isEmpty();
            } else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_WALL_PAPER) {
                return true;
            } else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_NOTICE_UPGRADE) {
                return !TextUtils.isEmpty(umengPushMessage.getUrl());
            } else if(umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_CHATROOM) {
                return (umengPushMessage.getId() != null && umengPushMessage.getId() != 0 && !TextUtils.isEmpty(umengPushMessage.getTitle()));
            } else if(umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_SPEAKER) {
                return (umengPushMessage.getId() != null && umengPushMessage.getId() != 0 && umengPushMessage.getActionType() != null);
            } else if(umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DAILY_SIGN_IN) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each type that goPush accepts has one branch here. Id, url and title are used as validated
     * there, with no checks of their own.
     */
    private static void navi(Activity activity) {
        LogUtils.d("XS_D", "Push getType = ");
        if (umengPushMessage == null) {
            return;
        }
        else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DETAIL_Result) ||
                (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DETAIL_Change)) {
            // Result and change notices open the item detail with the recognized and appraisal
            // flags set, while OPEN_RECOGNIZE_DETAIL below passes false through openItemDetail.
            Intent intent = new NPFragmentActivity.IntentBuilder(activity, ItemDetailFragment.class)
                    .setLong("ArgItemID", umengPushMessage.getId())
                    .setString("ArgItemAuthKey", umengPushMessage.getItemAuthKey())
                    .setString("ArgFromPage", From.PUSH.name())
                    .setBoolean("ArgRecongized", true)
                    .setBoolean("ArgShowAppraisal", true).build();
            activity.startActivity(intent);
        }
        else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_URL) {
            // Url-based types pass the url through ServerAPI.urlWithCid before opening the web
            // page with the message title.
            CommonWebPage.openWebPage(activity, ServerAPI.urlWithCid(umengPushMessage.getUrl()), umengPushMessage.getTitle());
        }
        else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_ACTIVITY){
            // Activity pages need a server lookup first, so this branch opens nothing until the
            // request in loadActivity returns.
            loadActivity(activity, umengPushMessage.getId());
        } else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_WALL_PAPER) {
            Intent intent = new Intent(activity, WallpapersActivity.class);
            intent.putExtra(WallpapersActivity.ArgPushOpen, true);
            activity.startActivity(intent);
        }
        else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_ARTICLE) {
            ArticleDetailFragment.openArticleDetail(activity, umengPushMessage.getId(), From.PUSH);
        }else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_RECOGNIZE_DETAIL)) {
            ItemDetailFragment.openItemDetail(activity, umengPushMessage.getId(), umengPushMessage.getItemAuthKey(), false, From.PUSH);
        }
        else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_NOTICE_UPGRADE)) {
            CommonWebPage.openWebPage(activity, ServerAPI.urlWithCid(umengPushMessage.getUrl()),umengPushMessage.getTitle());
        }
        else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_POSTS_DETAIL)) {
            PostsDetailFragment.openPostsDetail(activity, umengPushMessage.getId(), From.PUSH);
        }
        else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_CHATROOM)) {
            ChatRoomFragment.openChatRoom(activity, umengPushMessage.getId(), umengPushMessage.getTitle(), false);
        } else if ((umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_SPEAKER)) {
            CommonOpenHelper.openHorn(From.PUSH, umengPushMessage.getId(), umengPushMessage.getActionType(), umengPushMessage.getItemAuthKey());
        }
        else if (umengPushMessage.getType() == UmengPushMessage.PushType.OPEN_DAILY_SIGN_IN) {
            DailySignActivity.start(activity, null);
        }
    }

    private static void loadActivity(final Activity activityContext, Long itemId) {

        // The Long id is narrowed by parsing its string form. An id outside int range, such as
        // 3000000000, makes Integer.parseInt throw NumberFormatException before any request is
        // sent.
        GetActivityMessage msg = new GetActivityMessage(Integer.parseInt(itemId.toString()));
        ClientAccessPoint.sendMessage(msg)
                .subscribe(new EmptySubscriber<GetActivityMessage>() {
                    @Override
                    public void onNext(GetActivityMessage getActivityMessage) {
                        // Activity here is the generated API model, written in full because
                        // android.app.Activity is imported. The page opens on activityContext,
                        // captured from the caller.
                        com.mirivex.generatedAPI.api.model.Activity activity = getActivityMessage.getActivity();
                        CommonUtils.openActivityPage(activityContext, activity, UmengEvents.ActivityType.Activity_Type_Push);
                    }
                });
    }

}

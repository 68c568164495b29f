/*
 * Native module that lets JS open native screens: item detail, the system message list, a notice
 * web page and the user agreement. Each route opens a screen only while an activity is current.
 * The item-detail and web-page routes also mark a notice read by sending a ReadNoticeMessage, and
 * they do so even when no screen was opened. Nothing from these calls is reported back to JS.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.content.Intent;

import com.mirivex.share.components.NPFragmentActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.message.SystemMessageRNActivity;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.notice.ReadNoticeMessage;
import com.mirivex.share.R;
import com.mirivex.app.util.ClientAccessPoint;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactActivityRouter extends ReactContextBaseJavaModule {

    public ReactActivityRouter(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactActivityRouter";
    }


    @ReactMethod
    public void gotoItemDetail(String item, String noticeId) {
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            try {
                // item is a JSON string such as {"item_id":"42","name":"Rose"}, which yields
                // itemId 42 and recognized true.
                JSONObject jsonObject = new JSONObject(item);
                String itemIdString = jsonObject.getString("item_id");
                Long itemId = Long.parseLong(itemIdString);

                boolean recognized = false;

                // recognized becomes true only for a present, non-empty name; {"item_id":"42"} or
                // {"name":""} leaves it false.
                if (jsonObject.has("name")) {
                    String name = jsonObject.getString("name");
                    if (name != null && !name.isEmpty()) {
                        recognized = true;
                    }
                }


                // The extra keys are used exactly as spelled here, including "ArgRecongized".
                Intent intent = new NPFragmentActivity.IntentBuilder(activity, ItemDetailFragment.class)
                        .setLong("ArgItemID", itemId)
                        .setBoolean("ArgRecongized", recognized)
                        .build();
                activity.startActivity(intent);
            } catch (JSONException e) {
                // A JSON error skips navigation, but the notice below is still marked read.
                e.printStackTrace();
            }
        }

        // Runs whether or not navigation happened; noticeId must parse as a long.
        this.readNotice(Long.parseLong(noticeId));
    }

    /**
     * The request is not awaited: onNext ignores the reply, and errors go to DefaultSubscriber
     * built with the current activity.
     */
    private void readNotice(long noticeId) {
        ReadNoticeMessage msg = new ReadNoticeMessage(noticeId);
        ClientAccessPoint.sendMessage(msg)
                .subscribe(new DefaultSubscriber<ReadNoticeMessage>(this.getCurrentActivity()) {
                    @Override
                    public void onNext(ReadNoticeMessage readNoticeMessage) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @ReactMethod
    public void gotoSystemMessage() {
        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SystemMessageRNActivity.class);
            activity.startActivity(intent);
        }

    }

    @ReactMethod
    public void gotoWebPage(String interfaceKey, String noticeId) {

        // A null key skips the page, but the notice is still marked read below.
        if (interfaceKey != null) {
            // The URL for the web page is built by ServerAPI from the interface key and the notice
            // id.
            String url = ServerAPI.systemMsg(interfaceKey, noticeId);

            Activity activity = this.getCurrentActivity();
            if (activity != null) {
                Intent intent = new NPFragmentActivity.IntentBuilder(activity, CommonWebPage.class)
                        .setString("ArgUrl", url)
                        .setString("ArgTitle", activity.getResources().getString(R.string.text_system_message))
                        .build();
                activity.startActivity(intent);
            }
        }

        this.readNotice(Long.parseLong(noticeId));
    }

    @ReactMethod
    public void gotoEULA() {
        // The URL is built before the activity check, so it is computed even when nothing opens.
        String url = ServerAPI.eulaUrl();

        Activity activity = this.getCurrentActivity();
        if (activity != null) {
            Intent intent = new NPFragmentActivity.IntentBuilder(activity, CommonWebPage.class)
                    .setString("ArgUrl", url)
                    .setString("ArgTitle", activity.getResources().getString(R.string.label_user_agreement))
                    .build();
            activity.startActivity(intent);
        }
    }

}

/*
 * Hosts the React Native "UserMessage" screen and its native module. The module, named
 * UserMessageRNListener to the script, loads notices with the flag false (the system screen passes
 * true) from a given index, using a network subscriber. It returns the notices to the script
 * together with the unread system-notice count from the same reply. On each resume the activity
 * starts analytics page tracking and, if a React context exists, emits a
 * user_message_list_on_resume event to the script. The read request for these notices is sent only
 * in onDestroy.
 */
package com.mirivex.app.pages.message;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.ReactContentActivity;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.NetworkSubscriber;
import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.api.notice.GetNoticesMessage;
import com.mirivex.generatedAPI.api.notice.ReadNoticesMessage;
import com.mirivex.share.R;
import com.mirivex.app.util.ClientAccessPoint;

public class UserMessageRNActivity extends ReactContentActivity {

    @Override
    protected String getReactModuleName() {
        return "UserMessage";
    }

    public static class UserMessageRNListener extends ReactContextBaseJavaModule {

        public UserMessageRNListener(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        public String getName() {
            return "UserMessageRNListener";
        }

        @ReactMethod
        public void load(int fromIndex, final Callback callback){
            // Same request as the system screen except for the leading false flag; the null third
            // argument matches it.
            GetNoticesMessage msg = new GetNoticesMessage(false, fromIndex, null);
            ClientAccessPoint.sendMessage(msg).subscribe(new NetworkSubscriber<GetNoticesMessage>(getCurrentActivity()) {
                @Override
                public void onNext(GetNoticesMessage getNoticesMessage) {
                    // Kept as an Integer, so a null count is passed to the script unchanged.
                    Integer c = getNoticesMessage.getNotReadSystemCount();
                    // On success the callback gets four values: true, no error, the unread system
                    // count and the notices array. The error path keeps the same four slots and
                    // fills them with false, the message and two nulls.
                    callback.invoke(true, null, c, Notice.getRNArray(getNoticesMessage.getNotices()));
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callback.invoke(false,e.getMessage(),null, null);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.navigationBar.setTitleText(getResources().getString(R.string.text_message));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, using the same class-name key.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().toString());

        // The React context may not exist yet, so both it and the event emitter are checked before
        // the event is emitted; each check looks them up again.
        ReactInstanceManager reactInstanceManager = MyApplication.getInstance().getReactInstanceManager();
        if(    reactInstanceManager.getCurrentReactContext() != null
                && reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class) != null) {
            reactInstanceManager.getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("user_message_list_on_resume",true);

        }
    }

    @Override
    protected void onDestroy() {
        // The read request goes out before super.onDestroy runs. Its reply is ignored apart from
        // the default error handling.
        ReadNoticesMessage msg = new ReadNoticesMessage(false);
        ClientAccessPoint.sendMessage(msg).subscribe(new DefaultSubscriber<ReadNoticesMessage>(this) {
            @Override
            public void onNext(ReadNoticesMessage readNoticesMessage) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass, adding no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Hosts the React Native "SystemMessage" screen and supplies its native side. The nested module,
 * named SystemMessageRNListener to the script, fetches system notices from a given index. It
 * returns them through a callback as a success flag, an error message and a notice array.
 * Analytics page tracking starts on resume and ends on pause, and each pause also sends a read
 * request for system notices.
 */
package com.mirivex.app.pages.message;

import android.os.Bundle;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.pages.common.ReactContentActivity;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.api.notice.GetNoticesMessage;
import com.mirivex.generatedAPI.api.notice.ReadNoticesMessage;
import com.mirivex.share.R;
import com.mirivex.app.util.ClientAccessPoint;

public class SystemMessageRNActivity extends ReactContentActivity {
    @Override
    protected String getReactModuleName() {
        return "SystemMessage";
    }


    /**
     * Static, so it can be constructed from a React application context alone, without an activity
     * instance; getName gives the name the script uses to find it.
     */
    public static class SystemMessageRNListener extends ReactContextBaseJavaModule {

        public SystemMessageRNListener(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        public String getName() {
            return "SystemMessageRNListener";
        }

        @ReactMethod
        public void load(int fromIndex, final Callback callback){
            // The third argument is null here, where the native list passes 20; fromIndex is
            // passed through as given.
            GetNoticesMessage msg = new GetNoticesMessage(true, fromIndex, null);
            ClientAccessPoint.sendMessage(msg).subscribe(new DefaultSubscriber<GetNoticesMessage>(getCurrentActivity()) {
                @Override
                public void onNext(GetNoticesMessage getNoticesMessage) {
                    // On success the callback gets true, no error, and the notices converted into
                    // a React array.
                    callback.invoke(true,null,Notice.getRNArray(getNoticesMessage.getNotices()));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // After the default error handling, the callback gets false, the exception
                    // message and no data.
                    callback.invoke(false,e.getMessage(),null);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.navigationBar.setTitleText(getResources().getString(R.string.text_system_message));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().toString());
        // The read request is sent on every pause, not only when leaving the screen, and its reply
        // is ignored.
        ReadNoticesMessage msg = new ReadNoticesMessage(true);
        ClientAccessPoint.sendMessage(msg).subscribe(new DefaultSubscriber<ReadNoticesMessage>(this){
            @Override
            public void onNext(ReadNoticesMessage readNoticesMessage) {
            }
        });
    }
}

/*
 * Registers the app with the Umeng push SDK and keeps the server and the SDK in step with the
 * device token and the current user. init hands over to initClickHandle, which configures the
 * agent, installs the notification click handler and registers. On success it stores the token in
 * the shared ApplicationViewModel and, when a user session exists, passes it to sendPushToken,
 * which reports it to the server. updateUser maps user ids to an alias and a bucketed tag on the
 * agent.
 */
package com.mirivex.app.context;

import android.content.Context;
import android.util.Log;

import com.oasisfeng.condom.CondomContext;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.UpdateDeviceTokenMessage;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.storage.PersistData;

import rx.functions.Action1;

public class PushManager {
    String token;
    public static final String PUSH_TAG_SIGN_IN = "xs_allow_push_sign_in";

    public static void init(Context context, boolean idRegisted) {
        Log.d("PushManager", "init: " + idRegisted);
        initClickHandle(context, idRegisted);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public static void initClickHandle(final Context context, final boolean needUpdate) {
        final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
        // The SDK is given a CondomContext wrapper tagged "UmengPush" rather than the raw context,
        // while updateUser gets its agent from the plain application context.
        PushAgent mPushAgent = PushAgent.getInstance(CondomContext.wrap(context, "UmengPush"));
        //注册推送服务
        mPushAgent.setDebugMode(BaseApplication.getInstance().serverConfig.isDev());
        // Notifications show even while the app is in the foreground, and clicks go to
        // XSUmengNotificationClickHandle, which keeps the message until an Activity asks to
        // navigate.
        mPushAgent.setNotificaitonOnForeground(true);
        mPushAgent.setNotificationClickHandler(new XSUmengNotificationClickHandle());

        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // With needUpdate false the agent is still registered, but the token is neither
                // stored nor sent.
                if (needUpdate) {
                    LogUtils.d("XS--TOKEN","register set");
                    // The token must be in the view model before sendPushToken runs, because that
                    // method sends nothing while the view model's token is null.
                    appvm.setDeviceToken(deviceToken);
                    if (PersistData.getUserSession() != null) {
                        LogUtils.d("XS--TOKEN","register send");
                        sendPushToken(deviceToken);
                    }
                }
            }
            // Registration failures are ignored, so no token is stored or sent in that case.
            @Override
            public void onFailure(String s, String s1) {
            }
        });

    }

    /**
     * Sends only when both the argument and the view model's token are non-null and
     * SPManager.isSameDeviceToken returns false. The view model is updated and marked as sent
     * before the request completes.
     */
    public static void sendPushToken(final String deviceToken) {
        ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
        if (deviceToken != null && appvm.getDeviceToken() != null) {
            LogUtils.d("XS--TOKEN", "appvm has deviceToken " + deviceToken);
            if (!SPManager.isSameDeviceToken(deviceToken)) {
                LogUtils.d("XS--TOKEN", "not SameDeviceToken");
                appvm = MyApplication.getInstance().getApplicationViewModel();
                appvm.setDeviceToken(deviceToken);
                appvm.setHadSendToken(true);
                UpdateDeviceTokenMessage msg = new UpdateDeviceTokenMessage(deviceToken, DeviceType.ANDROID);
                // The request runs asynchronously; success only logs, and on error
                // SPManager.isSameDeviceToken is called with null.
                ClientAccessPoint.sendMessage(msg).subscribe(new Action1<UpdateDeviceTokenMessage>() {
                    @Override
                    public void call(UpdateDeviceTokenMessage updateDeviceTokenMessage) {
                        LogUtils.d("XS--TOKEN", "success");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("XS--TOKEN", "error");
                        SPManager.isSameDeviceToken(null);
                    }
                });
            }
        }
    }

    /**
     * Does nothing for a null user. A first login adds the alias and the tag. A change of user swaps both
     * the alias and the tag. The same user id changes nothing.
     */
    public static void updateUser(User oldUser, User user){
        if (user != null) {
            String ALIAS_TYPE = "MIRIVEX";
            // Tags group users by id modulo 10000: userId 1234567 gives alias "1234567" and tag
            // "4567", so many users share a tag. Java's % keeps the sign, so a negative id gives a
            // negative tag.
            int tagSeg = 10000;
            Context context = MyApplication.getInstance().getApplicationContext();
            PushAgent pushAgent = PushAgent.getInstance(context);
            if(oldUser == null){
                long userId = user.getUserId();
                String alias = String.valueOf(userId);
                String tag = String.valueOf((userId%tagSeg));
                addAlias(pushAgent,ALIAS_TYPE,alias);
                addTag(pushAgent,tag);
            } else {
                long newUserId = user.getUserId();
                long oldUserId = oldUser.getUserId();
                if(oldUserId != newUserId) {
                    String oldUserAlias = String.valueOf(oldUserId);
                    String newUserAlias = String.valueOf(newUserId);
                    // Old alias and tag are removed before the new ones are added. The callbacks
                    // ignore their result, so a failed change goes unnoticed.
                    removeAlias(pushAgent,ALIAS_TYPE,oldUserAlias);
                    addAlias(pushAgent,ALIAS_TYPE,newUserAlias);

                    String oldTag = String.valueOf((oldUserId%tagSeg));
                    String newTag =  String.valueOf((newUserId%tagSeg));
                    removeTag(pushAgent,oldTag);
                    addTag(pushAgent,newTag);
                }
            }
        }
    }

    private static void addAlias(PushAgent pushAgent,String type,String alias){
        // The SDK takes the alias first and the type second, the reverse of this helper's
        // parameter order.
        pushAgent.addAlias(alias, type, new UTrack.ICallBack(){
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    private static void removeAlias(PushAgent pushAgent,String type,String alias){
        pushAgent.removeAlias(alias, type, new UTrack.ICallBack(){
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }


    /**
     * Unlike the alias helpers these are public and take a single tag; the SDK result is
     * discarded.
     */
    public static void addTag(PushAgent pushAgent,String tag){
        TagManager manager = pushAgent.getTagManager();
        manager.add(new TagManager.TCallBack(){
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
            }
        }, tag);
    }

    public static void removeTag(PushAgent pushAgent,String tag){
        TagManager manager = pushAgent.getTagManager();
        manager.delete(new TagManager.TCallBack(){
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
            }
        }, tag);
    }


}

/*
 * Completes a third-party sign-in after the Umeng SDK returns a session. It downloads the user's
 * portrait into the cache directory, then sends a ThirdPartyLoginMessage carrying the session
 * fields and that file. When the server replies, it stores the returned user and session. Progress
 * goes to the UmengLoginListener supplied at construction: onLogging first, then onSuccess or
 * onFail for the download-and-send chain. SDK authorization errors map to onAuthFail and
 * cancellations map to onCancel.
 */
package com.mirivex.app.pages.common.commonWarning;

import android.app.Activity;

import com.obnotro.umengsharesdk.UMengShareSDK;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.PushManager;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.sensorsdata.SensorsDataManager;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.storage.PersistData;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class UMLoginListener implements UMengShareSDK.LoginListener{
    private Activity activity;
    private SnsType snsType;
    private UmengLoginActivity.UmengLoginListener agentLoginListener;

    public UMLoginListener(Activity activity,SnsType snsType,UmengLoginActivity.UmengLoginListener Listener) {
        this.activity = activity;
        this.agentLoginListener = Listener;
        this.snsType = snsType;
    }

    @Override
    public void onLogin(UMengShareSDK.ThirdPartySessionInfo info) {
        agentLoginListener.onLogging();
        // The file name includes the platform name, so portraits from different platforms get
        // separate cache files, while a repeat login on the same platform overwrites its own file.
        File userProtrait = new File(activity.getCacheDir(),"UserPortrait"+info.shareMedia.name()+".jpg");
        ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();

        // flatMap starts the login request only after the download emits the saved file, so the
        // message carries the portrait that was just written; a failed download skips the request
        // and goes straight to the error handler.
        ClientAccessPoint.download(info.portraitUrl, userProtrait.getPath())
                .flatMap(new Func1<File, Observable<ThirdPartyLoginMessage>>() {
                    @Override
                    public Observable<ThirdPartyLoginMessage> call(File file) {

                        ThirdPartyLoginMessage msg = new ThirdPartyLoginMessage(snsType,
                                info.uid, info.accessToken,info.unionId, PackageUtil.getUmengChannel(),
                                appvm.getDeviceToken(), DeviceType.ANDROID, "3.8",
                                info.nickname, info.sex,file);
                        return ClientAccessPoint.sendMessage(msg);
                    }
                }).subscribe(new Action1<ThirdPartyLoginMessage>() {
            @Override
            public void call(ThirdPartyLoginMessage thirdPartyLoginMessage) {

                // This runs before setCurrentUser, so getAccountUser is read before the new user
                // is installed.
                PushManager.updateUser(appvm.getAccountUser(), thirdPartyLoginMessage.getUser());
                SensorsDataManager.sharedInstance().login(thirdPartyLoginMessage.getUser().getUserId());
                User user = thirdPartyLoginMessage.getUser();

                MyApplication.setCurrentUser(user);
                PersistData.setUserSession(thirdPartyLoginMessage.getUserSession());

                agentLoginListener.onSuccess();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors from both the download and the login request end here, and the throwable
                // is not passed on.
                agentLoginListener.onFail();
            }
        });
    }

    @Override
    public void onError(String msg) {
        agentLoginListener.onAuthFail(msg);
    }

    @Override
    public void onCancel() {
        agentLoginListener.onCancel();
    }
}

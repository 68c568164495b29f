/*
 * Hosts the React screen "LoginPage" and exposes a native module through which that screen runs
 * phone verification-code login and third-party login. The phone flows check their input, send a
 * message through ClientAccessPoint and answer the JS callback with (success, errorMessage). On
 * success the returned user is stored in the application view model and the session in
 * PersistData. Third-party login goes through UMengShareSDK; its listener downloads the user's
 * portrait into the cache directory, then sends a ThirdPartyLoginMessage carrying that file. The
 * activity forwards activity results to the UMShareAPI instance it obtains in onCreate.
 */
package com.mirivex.app.pages.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obnotro.umengsharesdk.UMengShareSDK;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.socialize.UMShareAPI;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.ReactContentActivity;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage;
import com.mirivex.generatedAPI.api.user.LoginWithCodeMessage;
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.share.storage.PersistData;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * React screen for login, with the navigation bar titled from a string resource and activity
 * results passed on to UMShareAPI.
 */
public class LoginRNActivity extends ReactContentActivity {

    /**
     * Assigned in onCreate, so onActivityResult relies on onCreate having run first.
     */
    UMShareAPI mShareAPI;

    @Override
    protected String getReactModuleName() {
        // Passed by the base class to startReactApplication, so it must equal the component name
        // registered on the JS side.
        return "LoginPage";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses binding, which the base class sets in super.onCreate, so this line must stay after
        // that call.
        binding.navigationBar.setTitleText(getResources().getString(com.mirivex.share.R.string.text_login));

        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling so the share API also receives every result delivered to
        // this activity.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Native module reached from JS under the name returned by getName; every callback it invokes
     * gets a boolean success flag and an error message or null.
     */
    public static class LoginRNListener extends ReactContextBaseJavaModule {


        public LoginRNListener(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        public String getName() {
            return "LoginRNListener";
        }


        @ReactMethod
        public void finish() {
            // Acts on whichever activity is current; with none attached the call does nothing.
            Activity activity = this.getCurrentActivity();
            if (activity != null) {
                Intent intent = new Intent();
                // Reports RESULT_OK with an empty intent to the activity that started this one for
                // a result.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }


        @ReactMethod
        public void getVerifyCode(String phoneNumber, Callback callback) {
            // For an invalid number only a toast is shown and the callback is never invoked, so JS
            // gets no answer in that case.
            if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
                this.makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
            } else {
                GetVerifyCodeMessage msg = new GetVerifyCodeMessage(phoneNumber);

                ClientAccessPoint.sendMessage(msg).subscribe(new Action1<GetVerifyCodeMessage>() {
                    @Override
                    public void call(GetVerifyCodeMessage getVerifyCodeMessage) {
                        // The response message itself is not read; success is reported as (true,
                        // null).
                        callback.invoke(true, null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        makeToast(getReactApplicationContext().getString(cn.obnotro.xingseapp.R.string.text_verify_get_error));
                        // The message comes from the throwable and may be null.
                        callback.invoke(false, throwable.getMessage());
                    }
                });
            }
        }

        private void makeToast(int resId) {
            // Resolves the resource through the current activity, then delegates to the String
            // overload.
            makeToast(getCurrentActivity().getString(resId));
        }

        /**
         * React methods do not run on the UI thread, so the toast is posted to the main looper
         * with a 100 ms delay. It shows with the application context, so no attached activity is
         * needed.
         */
        private void makeToast(final String message) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    Toast.makeText(getReactApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }, 100);
        }

        @ReactMethod
        public void login(String phoneNumber, String password, Callback callback) {
            // Checks run in order and only the first failure is toasted; the code must be exactly
            // four characters, so "1234" passes while null, "123" or "12345" is rejected without
            // invoking the callback.
            if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
                this.makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
            } else if (password == null || password.length() != 4) {
                this.makeToast(com.mirivex.share.R.string.error_input_right_validation_num);
            } else {
                final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();

                // Besides number and code, the request carries the channel from PackageUtil, the
                // device token held by the view model and DeviceType.ANDROID.
                LoginWithCodeMessage msg = new LoginWithCodeMessage(phoneNumber, password, PackageUtil.getUmengChannel(), appvm.getDeviceToken(), DeviceType.ANDROID);

                ClientAccessPoint.sendMessage(msg).subscribe(new Action1<LoginWithCodeMessage>() {
                    @Override
                    public void call(LoginWithCodeMessage loginMessage) {
                        // User and session are stored before the callback fires, so JS sees the
                        // logged-in state when it gets true.
                        appvm.setAccountUser(loginMessage.getUser());
                        PersistData.setUserSession(loginMessage.getUserSession());
                        callback.invoke(true, null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        makeToast(getReactApplicationContext().getString(cn.obnotro.xingseapp.R.string.text_verify_code_error));
                        callback.invoke(false, throwable.getMessage());
                    }
                });
            }
        }


        @ReactMethod
        public void loginWeixin(Callback callback) {
            // The same current activity is handed to the SDK and to the listener, which later
            // shows its progress dialog on it.
            UMengShareSDK.loginWeChat(getCurrentActivity(), new UMListener(getCurrentActivity(), SnsType.Wechat, callback));

        }

        @ReactMethod
        public void loginWeibo(Callback callback) {
            // The Weibo entry point maps to SnsType.SinaWeibo.
            UMengShareSDK.loginWeibo(getCurrentActivity(), new UMListener(getCurrentActivity(), SnsType.SinaWeibo, callback));
        }

        @ReactMethod
        public void loginQZone(Callback callback) {
            // The QZone entry point maps to SnsType.QQSpace.
            UMengShareSDK.loginQZone(getCurrentActivity(), new UMListener(getCurrentActivity(), SnsType.QQSpace, callback));
        }


        /**
         * One instance per login attempt, holding the activity, platform type and JS callback used
         * when the SDK reports back.
         */
        public class UMListener implements UMengShareSDK.LoginListener {

            private Activity activity;
            private Callback callback;
            private SnsType snsType;

            public UMListener(Activity activity, SnsType snsType, Callback callback) {
                this.activity = activity;
                this.callback = callback;
                this.snsType = snsType;
            }

            @Override
            public void onLogin(final UMengShareSDK.ThirdPartySessionInfo info) {
                // Shown before the download starts; both subscriber branches dismiss it before
                // invoking the callback.
                final ProgressDialog progressDialog = ProgressDialog.show(activity, "", activity.getString(cn.obnotro.xingseapp.R.string.text_logging), true);

                // The file name includes the platform's media name, so each platform gets its own
                // cached portrait file.
                final File imageFile = new File(activity.getCacheDir(), "UserPortrait" + info.shareMedia.name() + ".jpg");

                final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();

                // The download must finish before the login message is built, because the message
                // carries the downloaded file; if the download fails, the error branch runs and no
                // login message is sent.
                ClientAccessPoint
                        .download(info.portraitUrl, imageFile.getPath())
                        .flatMap(new Func1<File, Observable<ThirdPartyLoginMessage>>() {
                            @Override
                            public Observable<ThirdPartyLoginMessage> call(File file) {
                                ThirdPartyLoginMessage msg = new ThirdPartyLoginMessage(
                                        snsType,
                                        info.uid,
                                        info.accessToken,
                                        info.unionId,
                                        PackageUtil.getUmengChannel(),
                                        appvm.getDeviceToken(),
                                        DeviceType.ANDROID,
                                        "2.0.1",
                                        info.nickname,
                                        info.sex,
                                        file);
                                return ClientAccessPoint.sendMessage(msg);
                            }
                        })
                        .subscribe(new Action1<ThirdPartyLoginMessage>() {
                            @Override
                            public void call(ThirdPartyLoginMessage thirdPartyLoginMessage) {
                                // Same storage order as phone login: user first, then session,
                                // then the callback.
                                User user = thirdPartyLoginMessage.getUser();
                                appvm.setAccountUser(user);

                                PersistData.setUserSession(thirdPartyLoginMessage.getUserSession());

                                progressDialog.dismiss();
                                callback.invoke(true, null);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                progressDialog.dismiss();
                                callback.invoke(false, throwable.getMessage());
                            }
                        })
                ;
            }

            @Override
            public void onError() {
                // onError and onCancel both report (false, null), so JS cannot tell a failure from
                // a cancellation; no dialog exists yet at this point.
                callback.invoke(false,null);
            }

            @Override
            public void onCancel() {
                callback.invoke(false,null);
            }
        }

    }

}

/*
 * Login screen with two paths: phone login with a verification code, and Google sign-in forwarded
 * to the server as a third-party login when the application view model reports isTWLocale.
 * Requesting a code needs a valid phone number plus a 4-character image code that matches
 * CodeGenerator; success starts a 60-second countdown on the button. Both paths store the returned
 * user and session, then call onSuccess. The error field ties these parts together: it is set from
 * the ArgError extra or from a not-permitted response, and it decides where success leads and what
 * back does.
 */
package com.mirivex.app.pages.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentLoginBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CodeGenerator;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.sensorsdata.event.LoginEvent;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage;
import com.mirivex.generatedAPI.api.user.LoginWithCodeMessage;
import com.mirivex.generatedAPI.api.user.ThirdPartyLoginMessage;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginActivity extends CommonActivity {

    public static final String TAG = "LoginActivity";

    /**
     * Intent extra key for a message shown in a dialog on create; a non-empty value also puts the
     * screen into error mode.
     */
    public static final String ArgError = "ArgError";

    private FragmentLoginBinding binding;

    private ApplicationViewModel appvm;

    /**
     * Non-empty once an error has arrived by intent or from a not-permitted login response;
     * onSuccess and onBackPressed branch on it.
     */
    private String error;

    private final int REQUEST_CODE_GOOGLE_SIGN_IN = 18;

    /**
     * Created only when isTWLocale holds; otherwise it stays null and the Google button does
     * nothing.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * Holds the latest countdown so onDestroy can stop it.
     */
    private Subscription countdownSubscription;

    /**
     * Started for a result, so the fragment's onActivityResult receives the RESULT_OK that
     * onSuccess sets when no error was passed.
     */
    public static void open(Fragment context) {
        context.startActivityForResult(new Intent(context.getActivity(), LoginActivity.class), 131);
    }

    /**
     * Plain start; the caller does not receive the result that onSuccess sets.
     */
    public static void open(Activity context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Passing an error shows it on create and puts the screen in error mode: success then opens
     * HomeActivity, and back ends the process.
     */
    public static void open(Context context, String error) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(LoginActivity.ArgError, error);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The binding must exist before setBindings, which wires every view through it.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        appvm = MyApplication.getInstance().getApplicationViewModel();
        // Google sign-in is prepared only in this locale; elsewhere googleSignInClient stays null.
        if (appvm.isTWLocale()) {
            initGoogleSignIn();
        }
        setBindings();

        // A missing or empty extra leaves error empty and shows no dialog; TextUtils.isEmpty
        // covers both null and "".
        error = getIntent().getStringExtra(ArgError);
        if (TextUtils.isEmpty(error)) {
            LogUtils.e("have null error");
        } else {
            getAlertDialog(this, "", error, getString(com.mirivex.share.R.string.text_confirm)).show();
            LogUtils.e("have  error");
        }
    }

    /**
     * Not cancelable, so the dialog closes only through its positive button, which simply
     * dismisses it.
     */
    private AlertDialog getAlertDialog(Context context, String title, String message, String positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }

    /**
     * Posts the login-success event on RxBus before leaving. With no error, the caller gets
     * RESULT_OK and this screen closes; after an error, HomeActivity opens instead.
     */
    private void onSuccess() {
        RxBus.getDefault().post(RxBus.LOGIN_SUCCESS_CODE, "login");
        LogUtils.d("Login==", "onSuccess");
        if (TextUtils.isEmpty(error)) {
            getActivity().setResult(RESULT_OK);
            getActivity().finish();
        } else {
            gotoMainPage();
        }
    }

    private void gotoMainPage() {
        LogUtils.v("XS_V", "gotoMainPage");
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Normal back when there is no error; in error mode the activity finishes and System.exit
        // ends the whole process.
        if (TextUtils.isEmpty(error)) {
            super.onBackPressed();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks touch the button of a destroyed activity.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 统一登录方法
     *
     * @param snsType     三方类型
     * @param uid         三方 id
     * @param accessToken 秘钥
     * @param unionId     三方(wx) unionId
     * @param nickName    昵称
     * @param sex         性别
     * @param userPhoto   用户头像
     */
    private void doLogin(final SnsType snsType, final String uid, final String accessToken, final String unionId, final String nickName, final int sex, String userPhoto) {
        // Downloads the account photo to a cache file, then sends the third-party login with that
        // file. Because of flatMap, a failed download skips the login request and goes straight to
        // the error handler. Results are observed on the main thread because both handlers touch
        // views and dialogs.
        showProgress(com.mirivex.share.R.string.text_logging);
        // currentTimeMillis in the name gives each attempt its own file.
        File image = new File(getCacheDir(), "UserPortrait" + System.currentTimeMillis() + ".jpg");
        // Read fresh from MyApplication for the inner classes; it shadows the field of the same
        // name.
        final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
        ClientAccessPoint.download(userPhoto, image.getPath())
                .flatMap(new Func1<File, Observable<ThirdPartyLoginMessage>>() {
                    @Override
                    public Observable<ThirdPartyLoginMessage> call(File file) {
                        return ClientAccessPoint.sendMessage(new ThirdPartyLoginMessage(
                                snsType,
                                uid,
                                accessToken,
                                unionId,
                                PackageUtil.getUmengChannel(),
                                appvm.getDeviceToken(),
                                DeviceType.ANDROID,
                                "3.14.1",
                                nickName,
                                sex,
                                file
                        ));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ThirdPartyLoginMessage>() {
                               @Override
                               public void call(ThirdPartyLoginMessage msg) {
                                   // Stored before onSuccess posts the RxBus event, so the new
                                   // user and session are already in place when the event is sent.
                                   MyApplication.setCurrentUser(msg.getUser());
                                   PersistData.setUserSession(msg.getUserSession());
                                   sendLoginEvent(snsType);
                                   hideProgress();
                                   onSuccess();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Only a not-permitted login shows a dialog with the server's
                                // message and sets error, so a later successful login goes to
                                // HomeActivity. Every other failure, including a failed photo
                                // download, ends in the generic toast.
                                if (throwable instanceof NetworkException) {
                                    NetworkException exception = (NetworkException) throwable;
                                    if (exception.getCode() == ErrorCodes.ERROR_NOT_PERMITTED_LOGIN.value) {
                                        error = exception.getErrorMsg();
                                        getAlertDialog(LoginActivity.this, "", exception.getErrorMsg(), "确认").show();
                                        hideProgress();
                                        return;
                                    }
                                }
                                hideProgress();
                                makeToast(com.mirivex.share.R.string.text_login_fail);
                            }
                        });
    }

    /**
     * Maps the sns type to an analytics login type; a type with no branch sends no event.
     */
    private void sendLoginEvent(SnsType snsType) {
        LoginEvent.LoginType loginType = null;

        if (snsType == SnsType.QQSpace) {
            loginType = LoginEvent.LoginType.QQ;
        } else if (snsType == SnsType.SinaWeibo) {
            loginType = LoginEvent.LoginType.Weibo;
        } else if (snsType == SnsType.Wechat) {
            loginType = LoginEvent.LoginType.Weixin;
        } else if (snsType == SnsType.Facebook) {
            loginType = LoginEvent.LoginType.Facebook;
        } else if (snsType == SnsType.Google) {
            loginType = LoginEvent.LoginType.Google;
        }

        if (loginType != null) {
            LoginEvent event = new LoginEvent(loginType);
            event.send();
        }
    }


    /**
     * Wires every control through binding, so it must run after doCreateView has set the content
     * view.
     */
    protected void setBindings() {
        binding.setAppvm(appvm);

        // The image shows a bitmap from the shared CodeGenerator; tapping it draws a new one. The
        // get-code check compares against getCode of that same instance.
        binding.ivSafeCode.setImageBitmap(CodeGenerator.getInstance().createBitmap());
        binding.ivSafeCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.ivSafeCode.setImageBitmap(CodeGenerator.getInstance().createBitmap());
            }
        });


        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = binding.editPhone.getText().toString();
                String verifyCode = binding.editVerifyCode.getText().toString();

                // Checks stop at the first failure: phone format first, then a verify code of
                // exactly 4 characters. For example, "123" or "12345" gives the validation toast.
                if (!CommonUtils.checkPhoneNumber(phoneNum)) {
                    makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
                    return;
                }
                if (verifyCode == null || verifyCode.length() != 4) {
                    makeToast(com.mirivex.share.R.string.error_input_right_validation_num);
                    return;
                }

                LoginWithCodeMessage msg = new LoginWithCodeMessage(phoneNum, verifyCode, PackageUtil.getUmengChannel(),
                        appvm.getDeviceToken(), DeviceType.ANDROID);
                ClientAccessPoint.sendMessage(msg)
                        .subscribe(new EmptySubscriber<LoginWithCodeMessage>() {
                            @Override
                            public void onNext(LoginWithCodeMessage msg) {
                                MyApplication.setCurrentUser(msg.getUser());
                                PersistData.setUserSession(msg.getUserSession());
                                // Unlike the third-party path, this path shows no progress
                                // indicator and sends its analytics event after onSuccess.
                                onSuccess();
                                LoginEvent event = new LoginEvent(LoginEvent.LoginType.Phone);
                                event.send();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError runs first, then the same not-permitted handling
                                // as doLogin: a dialog that sets error, otherwise a generic toast.
                                super.onError(e);
                                if (e instanceof NetworkException) {
                                    NetworkException exception = (NetworkException) e;
                                    if (exception.getCode() == ErrorCodes.ERROR_NOT_PERMITTED_LOGIN.value) {
                                        error = exception.getErrorMsg();
                                        getAlertDialog(LoginActivity.this, "", exception.getErrorMsg(), getString(com.mirivex.share.R.string.text_confirm)).show();
                                        return;
                                    }
                                }
                                makeToast(com.mirivex.share.R.string.text_login_fail);
                            }
                        });
            }
        });

        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = binding.editPhone.getText().toString();
                String safeCode = binding.editSafeCode.getText().toString();
                if (!CommonUtils.checkPhoneNumber(phoneNum)) {
                    makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
                    return;
                }
                // The safe code must be non-empty, exactly 4 long, and equal to CodeGenerator's
                // code ignoring case, so "aB3x" matches "AB3X".
                if (TextUtils.isEmpty(safeCode) || safeCode.length() != 4 || !safeCode.toLowerCase().equals(CodeGenerator.getInstance().getCode().toLowerCase())) {
                    makeToast(R.string.error_input_right_safe_code);
                    return;
                }

                // Disabled while the request is in flight; both onNext and onError enable it
                // again.
                binding.btnGetVerifyCode.setEnabled(false);
                ClientAccessPoint.sendMessage(new GetVerifyCodeMessage(phoneNum))
                        .subscribe(new EmptySubscriber<GetVerifyCodeMessage>() {

                            // Emits countTime down to 0, once per second, starting immediately.
                            // For 60: interval gives 0,1,…,60, map turns these into 60,59,…,0, and
                            // take(61) completes after 0. Negative input is clamped to 0, which
                            // emits a single 0 and then completes.
                            private Observable<Integer> countdown(int time) {
                                if (time < 0) {
                                    time = 0;
                                }
                                final int countTime = time;
                                return Observable
                                        .interval(0, 1, TimeUnit.SECONDS)
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map(new Func1<Long, Integer>() {
                                            @Override
                                            public Integer call(Long increaseTime) {
                                                return countTime - increaseTime.intValue();
                                            }
                                        })
                                        .take(countTime + 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.btnGetVerifyCode.setEnabled(true);
                                super.onError(e);
                                makeToast(com.mirivex.share.R.string.text_verify_get_error);
                            }

                            @Override
                            public void onNext(GetVerifyCodeMessage msg) {
                                // Re-enabled here, but the first tick arrives right away and
                                // disables the button again for the countdown.
                                binding.btnGetVerifyCode.setEnabled(true);
                                binding.editVerifyCode.requestFocus();
                                // Kept in the field for onDestroy. Each tick shows the remaining
                                // seconds in gray with the button disabled; completion restores
                                // the label, the white color and the enabled state.
                                countdownSubscription = countdown(60).subscribe(new Subscriber<Integer>() {
                                    @Override
                                    public void onCompleted() {
                                        binding.btnGetVerifyCode.setText(com.mirivex.share.R.string.text_get_verify_code);
                                        binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.White));
                                        binding.btnGetVerifyCode.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {

                                    }


                                    @Override
                                    public void onNext(Integer integer) {
                                        String countDown = integer + "s倒计时";
                                        binding.btnGetVerifyCode.setText(countDown);
                                        binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.lightgray));
                                        binding.btnGetVerifyCode.setEnabled(false);
                                    }
                                });
                            }
                        });
            }
        });

        binding.imgGoogleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "LoginEvent", "google登录");
                // Null outside the isTWLocale setup; the click is still logged, but nothing opens.
                if (googleSignInClient == null) {
                    return;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // The result comes back through onActivityResult under
                // REQUEST_CODE_GOOGLE_SIGN_IN.
                startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
            }
        });

        binding.imageClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editPhone.setText("");
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imgBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard on a background tap, but only when some view has focus.
                if (getActivity().getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        binding.textProtocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getActivity(), "LoginEvent", "用户协议");
                CommonWebPage.openWebPage(getActivity(), ServerAPI.getUseAgreementUrl(), getActivity().getString(com.mirivex.share.R.string.text_user_agreement));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in request is handled here; other request codes get just the
        // superclass call above.
        switch (requestCode) {
            case REQUEST_CODE_GOOGLE_SIGN_IN:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
                break;
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException. It is only logged with its
            // status code, and the screen stays as it was.
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);

            if (acct != null) {
                String uid = acct.getId();
                String displayName = acct.getDisplayName();
                String givenName = acct.getGivenName();
                // A missing photo becomes an empty string, which doLogin then passes on as the
                // download URL.
                String portraitUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";

                LogUtils.d(TAG, "google sign in success --  uid: " + uid + " displayName: " + displayName
                        + " givenName: " + givenName + " portraitUrl: " + portraitUrl);
                // givenName is only logged; uid, display name and photo URL go on to the server
                // login.
                doGoogleLogin(uid, displayName, portraitUrl);
            }
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void doGoogleLogin(String uid, String displayName, String portraitUrl) {
        // Google login passes an empty access token, a null union id and a fixed sex value of 2 to
        // the shared third-party login.
        doLogin(SnsType.Google, uid, "", null, displayName, 2, portraitUrl);
    }

    private void initGoogleSignIn() {
        // DEFAULT_SIGN_IN with requestProfile asks for the profile data that handleSignInResult
        // reads: id, names and photo URL.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestProfile()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }
}

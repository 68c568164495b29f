/*
 * Activity where the signed-in user binds or changes a phone number and binds a Google account. A
 * Google sign-in client is created only when a current user exists and is not yet bound; otherwise
 * the Google button does nothing. Each result comes back through onActivityResult and is told
 * apart by request code. Phone results show a success banner after a one-second delay. Google
 * results pass through handleSignInResult into bindThirdPartyPlatform, which sends a bind request
 * to the server. If the server answers with a different user, it asks the user to confirm and then
 * retries once with force set. A progress indicator is shown at the start of binding and hidden on
 * each ending path.
 */
package com.mirivex.app.pages.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.FragmentAccountManageBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.user.BindThirdPlatformMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AccountManager extends CommonActivity {

    public static final String TAG = "AccountManager";

    public final static int REQ_BINDING = 151;
    /**
     * Request code for the phone-binding screen; its result may carry a points value shown in the
     * banner.
     */
    public final static int REQ_BINDING_PHONE = 152;
    /**
     * Request code for the change-phone screen.
     */
    public final static int REQ_CHANGE_PHONE = 153;
    /**
     * Request code that routes the Google sign-in result to handleSignInResult.
     */
    private final int REQUEST_CODE_GOOGLE_SIGN_IN = 154;
    FragmentAccountManageBinding binding;
    /**
     * Application view model holding the current account user; it is read for phone and Google
     * state and bound into the layout.
     */
    ApplicationViewModel appvm;

    /**
     * Stays null unless initGoogleSignIn ran, which the bind-button click checks.
     */
    private GoogleSignInClient googleSignInClient;

    @Override
    protected int getLayoutResId() {
        return cn.obnotro.xingseapp.R.layout.fragment_account_manage;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Inflates the layout, sets it as content and returns the binding; this must come before
        // setBindings, which uses binding.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        appvm = MyApplication.getInstance().getApplicationViewModel();
        // A null isBindGoogle is treated as not bound, so the client is prepared in that case too.
        if(appvm.getAccountUser() != null && (appvm.getAccountUser().getIsBindGoogle() == null || !appvm.getAccountUser().getIsBindGoogle())) {
            initGoogleSignIn();
        }
        setBindings();
    }

    protected void setBindings() {
        binding.setAppvm(appvm);
        binding.naviBar.toolbar.setTitle(R.string.text_account_manage);
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, for example after the sign-in or
        // phone screens, so any progress shown before leaving is cleared.
        hideProgress();
    }

    private void initClickListeners() {
        binding.llTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No user, a null phone or an empty phone opens the bind flow; any non-empty phone
                // opens the change flow instead.
                if(appvm.getAccountUser() == null || appvm.getAccountUser().getPhone() == null || appvm.getAccountUser().getPhone().length() <= 0) {
                    Intent mIntent = new NPFragmentActivity.IntentBuilder(getActivity(), BindCellPhone.class).build();
                    startActivityForResult(mIntent, REQ_BINDING_PHONE);
                }else {
                    ChangeCellphoneActivity.start(getActivity(),REQ_CHANGE_PHONE);
                }
            }
        });


        binding.btnBindGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when there is no user or Google is already bound, so the click is ignored.
                if(googleSignInClient == null) {
                    return;
                }
                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
            }
        });
    }

    @Override
    public void makeToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled or failed results from all three screens are
        // dropped silently.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_BINDING_PHONE && data != null) {
                // Points reported by the bind screen, 0 when the extra is absent.
                final int num = data.getIntExtra(BindCellPhone.ArgBindIntegral, 0);
                // Waits one second, then shows the banner on the main thread; completion and
                // errors are ignored.
                Observable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                TopMessageManager.show(true, R.string.text_binding_success, num);
                            }
                        });
            }else if(requestCode == REQ_CHANGE_PHONE) {
                Observable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmptySubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                TopMessageManager.show(true, R.string.text_binding_success);
                            }
                        });
            }else if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // The Task returned from this call is always completed, no need to attach a listener.
                handleSignInResult(task);
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, which the catch below logs by
            // status code.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account == null) {
                return;
            }

            String uid = account.getId();
            String accessToken = account.getIdToken();
            String nickName = account.getDisplayName();
            String accountName = account.getGivenName();
            // A missing photo URL becomes an empty string; the value is only logged.
            String profileUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";

            LogUtils.d(TAG, "google sign in success --  uid: " + uid
                    + " displayName: " + nickName + " givenName: " + accountName
                    + " portraitUrl: " + profileUrl);

            // Starts an unforced bind with sex value 2 and no union id, so a conflict first goes
            // to the warning dialog.
            bindThirdPartyPlatform(SnsType.Google, uid, accessToken,2,null,false);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void bindThirdPartyPlatform(final SnsType snsType, final String snsUid, final String snsToken, final Integer sex, final String unionId, final Boolean force) {
        // Shown before the request; each path in the subscriber below either hides it or leads to
        // a retry that keeps it.
        showProgress(R.string.text_logging);

        BindThirdPlatformMessage msg = new BindThirdPlatformMessage(
                snsType,
                snsUid,
                (snsToken == null) ? "" : snsToken,
                sex,
                unionId,
                force);

        ClientAccessPoint
                .sendMessage(msg)
                .subscribe(new DefaultSubscriber<BindThirdPlatformMessage>() {
                    @Override
                    public void onNext(BindThirdPlatformMessage response) {
                        // Success means the server returned the same user id as the current user.
                        // The current user is then replaced by the returned one, which carries the
                        // new binding. getAccountUser is non-null here because the Google client
                        // only exists when a user was present.
                        if (appvm.getAccountUser().getUserId().equals(response.getUser().getUserId())) {//绑定成功
                            MyApplication.setCurrentUser(response.getUser());
                            hideProgress();
                            makeToast(R.string.text_binding_success);
                        } else {
                            // A different user id with force off opens the warning dialog. Button
                            // 1 retries with force true, and any other button cancels. A forced
                            // call never reaches the dialog, so there is at most one retry.
                            if(!force) {
                                ForceBindingWarningDialog.showForceBindingWarningDialog(getActivity(), response.getUser(), snsType, new XSPopupDialog.PopupDismissListener() {
                                    @Override
                                    public void onResult(int btnID, Map tag) {
                                        if (btnID == 1) {
                                            bindThirdPartyPlatform(snsType, snsUid, snsToken, sex, unionId, true);
                                        } else {
                                            hideProgress();
                                        }
                                    }
                                });
                            }else {
                                // A mismatch even after forcing ends as a binding failure.
                                hideProgress();
                                makeToast(R.string.text_binding_fail);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The default subscriber handles the error first, then the progress is
                        // hidden.
                        super.onError(e);
                        hideProgress();
                    }
                });
    }

    private void initGoogleSignIn() {
        // Request the user's ID and basic profile.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestProfile()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }
}

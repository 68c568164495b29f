/*
 * Fragment that binds a phone number to the logged-in account. The user enters a number and asks
 * for a verification code; a successful send starts a 60-second countdown that locks the get-code
 * button. The number and a 4-digit code are then submitted from the toolbar done item or the
 * keyboard done action. If the server answers with the current account's user, the new user is
 * stored, the integral is posted on RxBus and returned to the host activity. If it answers with
 * another user, a warning dialog can trigger one forced retry.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentBindingPhoneBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.user.BindPhoneNumMessage;
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage;
import com.mirivex.share.context.ApplicationViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class BindCellPhone extends CommonFragment<FragmentBindingPhoneBinding> {

    /**
     * Intent extra key under which onSuccess hands the integral back to the host activity.
     */
    public static String ArgBindIntegral = "BindIntegral";
    /**
     * Assigned in setBindings before any listener can send a request, so the bind response handler
     * can compare user ids against it.
     */
    ApplicationViewModel appvm;
    /**
     * Holds the running verification countdown so onDestroyView can stop it; each successful code
     * send replaces it.
     */
    private Subscription countdownSubscription;

    public BindCellPhone() {
    }


    @Override
    protected boolean enableStatistics() {
        return true;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_binding_phone;
    }

    /**
     * Checks the form before any request: a number rejected by CommonUtils.checkPhoneNumber, or a
     * code that is not exactly 4 characters (for example "123" or "12345"), only shows a toast.
     * Valid input goes out as a non-forced bind.
     */
    private void bindCellPhone(){
        String phoneNumber = binding.editPhone.getText().toString();
        String verifyCode = binding.editVerifyCode.getText().toString();
        if(!CommonUtils.checkPhoneNumber(phoneNumber)){
            makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
            return;
        }
        if(verifyCode.length()!=4){
            makeToast(com.mirivex.share.R.string.error_input_right_validation_num);
            return;
        }
        bindCellPhone(phoneNumber, verifyCode, false);
    }

    /**
     * Sends the bind request; force is false from the form and true only on the retry started from
     * the warning dialog.
     */
    private void bindCellPhone(final String phoneNumberStr,final String vCode, final boolean force){
        ClientAccessPoint.sendMessage(new BindPhoneNumMessage(phoneNumberStr,vCode, force))
        .subscribe(new EmptySubscriber<BindPhoneNumMessage>() {
            @Override
            public void onNext(BindPhoneNumMessage bindPhoneNumMessage) {
                // Same user id as the logged-in account means the number is now bound here; any
                // other id means the number belongs to a different account.
                if(appvm.getAccountUser().getUserId().equals(bindPhoneNumMessage.getUser().getUserId())){
                    MyApplication.setCurrentUser(bindPhoneNumMessage.getUser());
                    onSuccess(bindPhoneNumMessage.getIntegral());
                }else {
                    // Only the non-forced attempt offers the dialog; a forced attempt that still
                    // returns another user just reports failure, so there is at most one retry.
                    if(!force){
                        // The response can arrive after the fragment is detached, and the dialog
                        // needs an activity.
                        if(getActivity() == null){
                            return;
                        }
                        ForceBindingWarningDialog.showForceBindingWarningDialog(getActivity(),
                                bindPhoneNumMessage.getUser(), SnsType.None, new XSPopupDialog.PopupDismissListener() {
                                    @Override
                                    public void onResult(int resultCode, Map data) {
                                        // Result code 1 is taken as confirmation; the retry reuses
                                        // the same number and code with force set.
                                        if (resultCode == 1) {
                                            bindCellPhone(phoneNumberStr,vCode, true);
                                        }
                                    }
                                });
                    }else{
                        TopMessageManager.show(false, com.mirivex.share.R.string.text_binding_fail);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // After the base handling, every request error is reported as an invalid
                // verification code.
                super.onError(throwable);
                makeToast(com.mirivex.share.R.string.error_input_right_validation_num);
            }
        });
    }

    /**
     * Posts the integral on RxBus before the activity check, so bus listeners hear about the bind
     * even when the fragment is already detached; the integral then goes back as the activity
     * result under ArgBindIntegral.
     */
    private void onSuccess(int integral){
        RxBus.getDefault().post(RxBus.BIND_PHONE_CODE ,integral);
        Intent i = new Intent();
        i.putExtra(ArgBindIntegral, integral);
        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }

    @Override
    public void onDestroyView() {
        // The countdown callbacks write to binding views, so it is stopped before the view goes
        // away; nulling lets a later send start fresh.
        if(countdownSubscription != null){
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setBindings() {
        appvm = MyApplication.getInstance().getApplicationViewModel();
        // A null text shows the default get-code label in the theme color.
        updateVerifyButton(null);

        binding.naviBar.toolbar.setTitle(com.mirivex.share.R.string.text_bind_phone);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity()==null){
                    return;
                }
                getActivity().finish();
            }
        });
        // The done menu item and the keyboard done action both run the same validating
        // bindCellPhone().
        binding.naviBar.toolbar.inflateMenu(R.menu.single_done_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                bindCellPhone();
                return true;
            }
        });
        binding.editVerifyCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    bindCellPhone();
                }
                // Returning false leaves the editor action to its default handling as well.
                return false;
            }
        });

        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumberStr = binding.editPhone.getText().toString();
                // The number is checked before a code is requested, so an invalid number sends
                // nothing.
                if(!CommonUtils.checkPhoneNumber(phoneNumberStr)){
                    makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
                    return;
                }
                ClientAccessPoint.sendMessage(new GetVerifyCodeMessage(phoneNumberStr))
                .subscribe(new EmptySubscriber<GetVerifyCodeMessage>() {
                    // Emits immediately and then once per second; each tick n becomes seconds
                    // minus n and take stops after seconds+1 values. For 60 that is 60, 59, down
                    // to 0, then completion. A negative argument is clamped to 0, giving a single
                    // 0.
                    private Observable<Integer> countdown(int seconds) {
                        if(seconds < 0) seconds = 0;
                        final int countTime = seconds;
                        return Observable.interval(0, 1, TimeUnit.SECONDS).
                                subscribeOn(AndroidSchedulers.mainThread()).
                                observeOn(AndroidSchedulers.mainThread()).
                                map(new Func1<Long, Integer>() {
                                    @Override public Integer call(Long increaseTime) {
                                        return countTime - increaseTime.intValue();
                                    }
                                }).
                                take(seconds+1);
                    }

                    @Override
                    public void onNext(GetVerifyCodeMessage getVerifyCodeMessage) {
                        // Runs only after the server accepted the code request: focus moves to the
                        // code field and the 60-second countdown starts.
                        binding.editVerifyCode.requestFocus();
                        countdownSubscription = countdown(60).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // When the countdown ends the default label and color return and
                                // the button is enabled again.
                                updateVerifyButton(null);
                                binding.btnGetVerifyCode.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Integer value) {
                                // The label is the remaining seconds, an "s" and a fixed suffix;
                                // any non-null text is drawn in gray by updateVerifyButton.
                                String text = value + "s" + "倒计时";
                                updateVerifyButton(text);
                                binding.btnGetVerifyCode.setEnabled(false);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // No countdown is started on failure, so the button stays usable for
                        // another try.
                        super.onError(throwable);
                        makeToast(com.mirivex.share.R.string.text_verify_get_error);
                    }
                });
            }
        });
    }

    /**
     * Null means idle: default label in the theme color; any other text is shown in gray. The
     * label is a separate view from btnGetVerifyCode, whose enabled state the countdown sets.
     */
    private void updateVerifyButton(String text){
        int color = getSafeResources().getColor(R.color.Gray);
        if(text == null){
            text = getSafeString(com.mirivex.share.R.string.text_get_verify_code);
            color = getSafeResources().getColor(R.color.Theme);
        }
        binding.textVerifyCode.setTextColor(color);
        binding.textVerifyCode.setText(text);
    }
}

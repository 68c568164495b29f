/*
 * Activity that changes the account's phone number in two steps through one reused text field. In
 * step one the field holds the new number; the main button validates it, rejects the current
 * number, requests a code, switches to step two and clears the field. In step two the same field
 * holds the code and the button sends the bind request. That request follows the same
 * forced-rebind dialog flow; success returns RESULT_OK and finishes. The inner ViewModel exposes
 * the step and button-state flags to the layout through data binding, and a TextWatcher keeps them
 * in sync with the field.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.obnotro.xingseapp.BR;
import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityChangeCellphoneBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.SnsType;
import com.mirivex.generatedAPI.api.user.BindPhoneNumMessage;
import com.mirivex.generatedAPI.api.user.GetVerifyCodeMessage;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ChangeCellphoneActivity extends CommonActivity {
    /**
     * Log tag for the debug messages in this activity.
     */
    public static final String TAG = "ChangeCellphoneActivity";
    private ActivityChangeCellphoneBinding binding;
    private ViewModel viewModel;
    /**
     * Last field text of at least 11 trimmed characters. It is kept across the step switch because
     * the field is cleared and reused for the code, and both code requests and the bind read it.
     */
    private String phoneNum;
    private Subscription countdownSubscription;

    /**
     * With a request code the caller gets the RESULT_OK set by successBack; with null the activity
     * starts without returning a result.
     */
    public static void start(Activity activity, Integer requestCode){
        Intent starter = new Intent(activity, ChangeCellphoneActivity.class);
        if (requestCode != null){
            activity.startActivityForResult(starter, requestCode);
        }else {
            activity.startActivity(starter);
        }

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_cellphone;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The ViewModel must exist before setBindings, which attaches it to the layout and whose
        // watcher reads it.
        viewModel = new ViewModel();
        setBindings();
    }



    private void setBindings() {
        binding.naviBar.toolbar.setTitle(R.string.text_change_cellphone);
        binding.setViewModel(viewModel);
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the watcher, which drops hasFocus and canToNextStep to false.
                binding.editText.setText("");
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // hasFocus simply tracks whether the field has any text.
                viewModel.setHasFocus(!TextUtils.isEmpty(editable.toString()));
                // Shorter text never overwrites phoneNum, so it holds the last number of 11 or
                // more characters.
                if(editable.toString().trim().length() >= 11){
                    phoneNum = editable.toString().trim();
                    LogUtils.d(TAG, "phoneNum: " + phoneNum);
                }
                // first step expects a phone number, second step a verification code
                int phoneLength = viewModel.isIsFirstStep() ? 11 : 4;
                viewModel.setCanToNextStep(editable.toString().trim().length() >= phoneLength);
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.isIsFirstStep()){
                    if(!CommonUtils.checkPhoneNumber(phoneNum)){
                        makeToast(com.mirivex.share.R.string.error_input_right_phone_num);
                        return;
                    }
                    // Skipped when the current user has no phone; otherwise entering the existing
                    // number stops here with a toast.
                    if (MyApplication.getCurrentUser().getPhone() != null && phoneNum.equals(MyApplication.getCurrentUser().getPhone())) {
                        makeToast(R.string.text_same_phone_number);
                        return;
                    }
                    // The code request is asynchronous and the step changes at once. Switching the
                    // step before clearing the field makes the watcher judge the empty field
                    // against the 4-character threshold.
                    getVerifyCode();
                    viewModel.setIsFirstStep(false);
                    binding.editText.setText("");
                }else {
                    // Step two pairs the saved number with the code now in the field and sends a
                    // non-forced bind.
                    bindCellphone(phoneNum, binding.editText.getText().toString(), false);
                }

            }
        });
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resending uses the number saved in step one, not the field, which now holds the
                // code.
                getVerifyCode();
            }
        });
    }

    private void getVerifyCode(){
        LogUtils.d(TAG, "getVerifyCode...");
        ClientAccessPoint.sendMessage(new GetVerifyCodeMessage(phoneNum))
                .subscribe(new EmptySubscriber<GetVerifyCodeMessage>() {
                    // Same countdown as on the bind fragment: countdown(60) yields 60 down to 0,
                    // 61 values, then completes.
                    private Observable<Integer> countdown(int seconds) {
                        if(seconds < 0) {
                            seconds = 0;
                        }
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
                        // Runs only when the code request succeeded; focus goes back to the field,
                        // which now expects the code.
                        binding.editText.requestFocus();
                        countdownSubscription = countdown(60).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // At the end the button offers a resend, is enabled again and
                                // turns dark gray.
                                binding.btnGetVerifyCode.setText(R.string.text_resend);
                                binding.btnGetVerifyCode.setEnabled(true);
                                binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.DarkGray));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Integer value) {
                                // Each tick shows the remaining seconds through a formatted
                                // string, keeps the button disabled and light gray.
                                binding.btnGetVerifyCode.setText(getString(R.string.text_resend_within_seconds, value));
                                binding.btnGetVerifyCode.setEnabled(false);
                                binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.LightGray));
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure no countdown starts, so the resend button stays as it was.
                        super.onError(throwable);
                        makeToast(com.mirivex.share.R.string.text_verify_get_error);
                    }
                });
    }


    /**
     * Same answer handling as the fragment: the same user id means success, while another user
     * offers one forced retry through the warning dialog. A forced attempt that still returns
     * another user shows a failure message.
     */
    private void bindCellphone(final String phoneNum, final String verifyCode, final boolean force){
        ClientAccessPoint.sendMessage(new BindPhoneNumMessage(phoneNum, verifyCode, force))
                .subscribe(new EmptySubscriber< BindPhoneNumMessage >() {
                    @Override
                    public void onNext(BindPhoneNumMessage bindPhoneNumMessage) {
                        // The account user is read from MyApplication at response time, not from a
                        // stored field.
                        if (MyApplication.getAppViewModel().getAccountUser().getUserId().equals(bindPhoneNumMessage.getUser().getUserId())) {
                            MyApplication.setCurrentUser(bindPhoneNumMessage.getUser());
                            successBack();
                        }else {
                            if(!force){
                                ForceBindingWarningDialog.showForceBindingWarningDialog(ChangeCellphoneActivity.this,
                                        bindPhoneNumMessage.getUser(), SnsType.None, new XSPopupDialog.PopupDismissListener() {
                                            @Override
                                            public void onResult(int resultCode, Map data) {
                                                // Result code 1 confirms the dialog; the retry sends
                                                // the same number and code with force set.
                                                if (resultCode == 1) {
                                                    bindCellphone(phoneNum, verifyCode, true);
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
                        // Every request error is reported to the user as an invalid verification
                        // code.
                        super.onError(throwable);
                        makeToast(com.mirivex.share.R.string.error_input_right_validation_num);
                    }
                });
    }

    private void successBack(){
        // Only RESULT_OK is set, with no data intent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to views of a destroyed activity.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Three bindable flags for the layout; each setter notifies its BR id so bound views refresh.
     * The initial state is step one with an empty field.
     */
    public class ViewModel extends BaseObservable {
        private boolean isFirstStep = true;
        private boolean hasFocus = false;
        private boolean canToNextStep = false;

        @Bindable
        public boolean isIsFirstStep() {
            return isFirstStep;
        }

        public void setIsFirstStep(boolean isFirstStep) {
            this.isFirstStep = isFirstStep;
            notifyPropertyChanged(BR.isFirstStep);
        }

        @Bindable
        public boolean isHasFocus() {
            return hasFocus;
        }

        public void setHasFocus(boolean hasFocus) {
            this.hasFocus = hasFocus;
            notifyPropertyChanged(BR.hasFocus);
        }

        @Bindable
        public boolean isCanToNextStep() {
            return canToNextStep;
        }

        public void setCanToNextStep(boolean canToNextStep) {
            this.canToNextStep = canToNextStep;
            notifyPropertyChanged(BR.canToNextStep);
        }
    }
}

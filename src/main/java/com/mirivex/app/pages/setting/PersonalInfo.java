/*
 * Shows the account user's profile and edits its portrait, nickname, sex, birthday and signature.
 * Nickname, sex and signature are edited in separate screens started with startActivityForResult.
 * Their results arrive in onActivityResult, which checks them and sends an UpdateProfileMessage.
 * Portrait and birthday are chosen in place, through an image picker and a DatePickerDialog. The
 * value written back to the local user comes from the server's reply. One shared progress dialog
 * covers most requests and is hidden on reply, error or early rejection.
 */
package com.mirivex.app.pages.setting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;

import cn.obnotro.xingseapp.databinding.FragmentPersonalInfoBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.common.CommonTextEditor;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.user.UpdateProfileMessage;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PersonalInfo extends CommonFragment<FragmentPersonalInfoBinding> {

    /**
     * Limits passed to the text editor as ArgMaxLength and checked again when its result returns.
     */
    private static final int NAME_MAX_LENGTH = 10;
    private static final int SIGNATURE_MAX_LENGTH = 35;

    /**
     * Request codes for the edit screens. The nickname, sex and signature codes are matched in
     * onActivityResult.
     */
    private static final int REQ_Change_Portrait = 401;
    private static final int REQ_Change_Nickname = 402;
    private static final int REQ_Change_Sex = 403;
    private static final int REQ_Change_Signature = 404;

    /**
     * Created on first use and then reused. It is hidden between requests and only dismissed in
     * onDestroy.
     */
    private ProgressDialog mProgressDialog = null;

    @Override
    protected void setBindings() {
        final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
        binding.setUser(appvm.getAccountUser());


        binding.portraitSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the picker for at most one image.
                ImagePicker.pickPhoto(getActivity(), 1, null, new MultiImageSelector.SelectorListener() {
                    @Override
                    public void onResult(int resultCode, ArrayList<Uri> images) {
                        // Only the first image is used, and only when the picker reports RESULT_OK
                        // with a non-empty list.
                        if (resultCode == Activity.RESULT_OK && images != null && images.size() > 0) {
                            changePortrait(images.get(0));
                        }
                    }
                });

            }
        });

        binding.nameSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the nickname currently on screen as the starting text. The editor's reply
                // is read back as ResultText.
                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), CommonTextEditor.class)
                        .setString("ArgTitle", getSafeString(R.string.text_name))
                        .setInt("ArgMaxLength", NAME_MAX_LENGTH)
                        .setString("ArgContent", binding.accountName.getText().toString())
                        .build();
                startActivityForResult(intent, REQ_Change_Nickname);
            }
        });

        binding.sexSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an account user there is no current sex to pass, so the tap does
                // nothing.
                if (appvm.getAccountUser() != null) {
                    Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), ChangeSex.class)
                            .setInt(ChangeSex.ArgSex, appvm.getAccountUser().getSex())
                            .build();
                    startActivityForResult(intent, REQ_Change_Sex);
                }
            }
        });

        // Read once when bindings are set. The picker opens on that day, not on the stored
        // birthday.
        final Calendar calendar = Calendar.getInstance();

        binding.birthdaySection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (appvm.getAccountUser() != null) {
                            // The deprecated Date constructor takes the year minus 1900 and a
                            // 0-based month, which matches DatePicker's 0-based month. Picking 3
                            // May 2000 gives new Date(100, 4, 3) at local midnight.
                            Date newBirthday = new Date(year - 1900, month, dayOfMonth);
                            // compareTo returns -1, 0 or 1, so < 1 accepts dates that are not
                            // after now. A future date is silently ignored.
                            if (newBirthday.compareTo(new Date(System.currentTimeMillis())) < 1)
                                updateBirthday(appvm.getAccountUser(), newBirthday);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        binding.signatureSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), CommonTextEditor.class)
                        .setString("ArgTitle", getSafeString(R.string.text_signature))
                        .setInt("ArgMaxLength", SIGNATURE_MAX_LENGTH)
                        .setString("ArgContent", binding.signatureContent.getText().toString())
                        .build();
                startActivityForResult(intent, REQ_Change_Signature);
            }
        });

        binding.naviBar.toolbar.setTitle(R.string.text_personal_info);
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
    }

    /**
     * hide keeps the dialog for reuse. A null dialog means nothing was ever shown.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.hide();
    }

    private void showProgressDialog() {
        if (mProgressDialog == null) {
            // Indeterminate dialog with an empty title.
            mProgressDialog = ProgressDialog.show(getContext(), "", "正在保存", true);
        } else {
            mProgressDialog.show();
        }
    }

    /**
     * Crops the chosen image to 320 by 320 into a file. The file is uploaded in the image slot of
     * UpdateProfileMessage, with the other fields null.
     */
    private void changePortrait(Uri uri) {
        showProgressDialog();
        final File headImgFile = ImageUtils.cropImage(getContext(), uri, 320, 320);

        ClientAccessPoint.sendMessage(new UpdateProfileMessage(null, null, null, headImgFile, null, null, false))
                .subscribe(new EmptySubscriber<UpdateProfileMessage>() {
                    @Override
                    public void onNext(UpdateProfileMessage updateProfileMessage) {
                        // Only the returned head image URL is copied into the current user.
                        MyApplication.getCurrentUser().setHeadImgUrl(updateProfileMessage.getUser().getHeadImgUrl());
                        TopMessageManager.show(true, R.string.msg_upload_head_sucess, updateProfileMessage.getIntegral());
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        TopMessageManager.show(false, R.string.msg_upload_head_fail);
                        hideProgressDialog();
                    }
                });

    }

    /**
     * Sends the birthday as whole seconds since the epoch; for example, 1000000000000 ms becomes
     * 1000000000. No progress dialog is shown for this request, and hideProgressDialog tolerates
     * that.
     */
    private void updateBirthday(final User origin, Date newValue) {
        ClientAccessPoint.sendMessage(new UpdateProfileMessage(null, null, null, null, newValue.getTime() / 1000, null, false))
                .subscribe(new EmptySubscriber<UpdateProfileMessage>() {
                    @Override
                    public void onNext(UpdateProfileMessage updateProfileMessage) {

                        // Stores the server's birthday rather than newValue, so the local user
                        // matches what was saved.
                        Date birthday = updateProfileMessage.getUser().getBirthday();
                        origin.setBirthday(birthday);
                        TopMessageManager.show(true, R.string.msg_update_birth_success, updateProfileMessage.getIntegral());
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        TopMessageManager.show(false, R.string.msg_update_birth_fail);
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled editors are ignored. For RESULT_OK the dialog is shown first, and every branch
        // below must hide it, either on an early return or in the request callbacks.
        if (resultCode == Activity.RESULT_OK) {
            showProgressDialog();

            final ApplicationViewModel appvm = MyApplication.getInstance().getApplicationViewModel();
            final User user = appvm.getAccountUser();

            switch (requestCode) {
                case REQ_Change_Nickname:

                    // The text editor returns its content under ResultText.
                    String nickname = data.getStringExtra("ResultText");
                    if (nickname.isEmpty()) {
                        makeToast(R.string.error_name_is_empty);
                        hideProgressDialog();
                        return;
                    } else if (nickname.length() > NAME_MAX_LENGTH) {
                        makeToast(R.string.error_name_need_10);
                        hideProgressDialog();
                        return;
                    }

                    // Only the nickname slot of the message is filled; the other fields are null.
                    ClientAccessPoint.sendMessage(new UpdateProfileMessage(nickname, null, null, null, null, null, false))
                            .subscribe(new EmptySubscriber<UpdateProfileMessage>() {
                                @Override
                                public void onNext(UpdateProfileMessage updateProfileMessage) {
                                    String nickname = updateProfileMessage.getUser().getNickname();
                                    user.setNickname(nickname);
                                    TopMessageManager.show(true, R.string.msg_update_name_success, updateProfileMessage.getIntegral());
                                    hideProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    TopMessageManager.show(false, R.string.msg_update_name_fail);
                                    hideProgressDialog();
                                }
                            });
                    break;
                case REQ_Change_Sex:
                    // A missing extra defaults to the current sex. Both that case and an unchanged
                    // choice end here with no request.
                    int newSex = data.getIntExtra(ChangeSex.ResultSex, appvm.getAccountUser().getSex());
                    if (newSex == appvm.getAccountUser().getSex()) {
                        hideProgressDialog();
                        return;
                    }

                    ClientAccessPoint.sendMessage(new UpdateProfileMessage(null, newSex, null, null, null, null, false))
                            .subscribe(new EmptySubscriber<UpdateProfileMessage>() {
                                @Override
                                public void onNext(UpdateProfileMessage updateProfileMessage) {
                                    int sex = updateProfileMessage.getUser().getSex();

                                    // Writes only when the returned sex differs from the account
                                    // user's current one.
                                    if (sex != appvm.getAccountUser().getSex())
                                        user.setSex(sex);
                                    TopMessageManager.show(true, R.string.msg_update_sex_success, updateProfileMessage.getIntegral());
                                    hideProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    TopMessageManager.show(false, R.string.msg_update_sex_fail);
                                    hideProgressDialog();
                                }
                            });

                    break;
                case REQ_Change_Signature:
                    // Only the upper bound is enforced; an empty signature passes and is sent.
                    if (data.getStringExtra("ResultText").length() > SIGNATURE_MAX_LENGTH) {
                        makeToast(R.string.error_signature_need_35);
                        hideProgressDialog();
                        return;
                    }

                    ClientAccessPoint.sendMessage(new UpdateProfileMessage(null, null, data.getStringExtra("ResultText"), null, null, null, false))
                            .subscribe(new EmptySubscriber<UpdateProfileMessage>() {
                                @Override
                                public void onNext(UpdateProfileMessage updateProfileMessage) {
                                    String signature = updateProfileMessage.getUser().getSignature();
                                    user.setSignature(signature);
                                    TopMessageManager.show(true, R.string.msg_update_signature_success, updateProfileMessage.getIntegral());
                                    hideProgressDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    TopMessageManager.show(false, R.string.msg_update_signature_fail);
                                    hideProgressDialog();
                                }
                            });
                    break;
                // Any other request code only hides the dialog shown above.
                default:
                    hideProgressDialog();
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        // dismiss releases the dialog window that hide kept alive for reuse.
        super.onDestroy();
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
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
        return cn.obnotro.xingseapp.R.layout.fragment_personal_info;
    }

}

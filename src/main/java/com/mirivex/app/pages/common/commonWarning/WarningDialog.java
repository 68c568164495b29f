/*
 * Shows a floating warning dialog whose layout and buttons are chosen by a WarningModel, and
 * reports how it closed to a WarningListener. The model comes either from a WarningType int in the
 * arguments, resolved through WarningModel.getWarningModel, or from a serialized WarningModel.
 * onCreateDialog reads it, binds it to the layout and wires the buttons in setActions. Each button
 * sets the result field before calling dismiss, and onDismiss passes that value to onResult, so a
 * dismissal without a button press reports the ResultCancel default. Force-update dialogs ignore
 * outside touches, root taps and the cancel icon, and their update button reports through onTask
 * instead.
 */
package com.mirivex.app.pages.common.commonWarning;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.FragmentWarningDialogBinding;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.account.LoginActivity;
import com.mirivex.app.pages.setting.BindCellPhone;
import com.mirivex.app.util.FastBlur;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.share.R;
import com.mirivex.share.components.NPFragmentActivity;

public class WarningDialog extends DialogFragment {

    /**
     * Codes handed to WarningListener: onResult receives the current value of result, and onTask
     * receives ResultForceUpdate.
     */
    public  static final  int ResultCancel = 1;
    public  static final  int ResultLoginWechat = 2;
    public  static final  int ResultLoginSina = 3;
    public  static final  int ResultLoginQq = 4;
    public  static final  int ResultSilent = 5;
    public  static final  int ResultUpdate = 6;
    public  static final  int ResultForceUpdate = 7;
    public  static final  int ResultLoginFacebook = 8;

    /**
     * Argument keys; each newInstance path sets one of them, and onCreateDialog checks the type
     * key first.
     */
    public   static final String ArgWarningType = "ArgWarningType";
    public   static final String ArgWarningModel = "ArgWarningModel";

    FragmentWarningDialogBinding binding;
    private WarningModel warningModel;

    private  WarningListener warningListener;


    public interface WarningListener
    {
        void onResult(int result);

        void onTask(int task);
    }
    /**
     * Reported by onDismiss; stays ResultCancel unless a button sets another value before
     * dismissing.
     */
    int result = ResultCancel;

    /**
     * Set in onDestroyView so that a dialog closed as part of the fragment's view teardown, for
     * example when the host activity finishes, does not call onResult.
     */
    private boolean viewDestroyed;


    public WarningDialog() {
    }

    public void setWarningListener(WarningListener warningListener)
    {
        this.warningListener = warningListener;
    }



    /**
     * Stores only the type's int value; the model itself is built later in onCreateDialog.
     */
    public static WarningDialog newInstance(WarningModel.WarningType warningType)
    {
        Bundle args = new Bundle();
        args.putInt(ArgWarningType, warningType.value());
        WarningDialog fragment = new WarningDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps a title and content in a WARNING_DYNAMIC model with the default action, so the dialog
     * uses the default layout with a single OK button.
     */
    public static WarningDialog newInstance(String title, String content) {
        WarningModel warningModel = new WarningModel(WarningModel.WarningType.WARNING_DYNAMIC,
                WarningModel.WarningAction.WARNING_DEFAULT, title, content);
        newInstance(warningModel);

        return newInstance(warningModel);
    }

    /**
     * Stores the model as a Serializable argument, which onCreateDialog reads back only when no
     * type argument is present.
     */
    public static WarningDialog newInstance(WarningModel warningModel)
    {
        Bundle args = new Bundle();
        args.putSerializable(ArgWarningModel, warningModel);
        WarningDialog fragment = new WarningDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Update dialogs use the y610 dimension as height; appraisal and every other action use y660.
     */
    private float getBackHeight(){
        switch(warningModel.getWarningAction()){
            case WARNING_UPDATE:
                return this.getResources().getDimension(R.dimen.y610);
            case WARNING_APPRAISAL:
                return this.getResources().getDimension(R.dimen.y660);
        }
        return this.getResources().getDimension(R.dimen.y660);
    }

    /**
     * Captures the activity's root view through its drawing cache and hands the bitmap to blur.
     */
    private void createBlurBackground()
    {
        View v = this.getActivity().getWindow().getDecorView().getRootView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = v.getDrawingCache();
        blur(b);
    }

    /**
     * The region is centred in the capture: for a 1080 by 1920 bitmap and a region resolving to
     * 504 by 610 px, the offsets are (1080-504)/2 = 288 and (1920-610)/2 = 655; the blurred result
     * is then passed through getRoundedCornerBitmap with 5.
     */
    private void blur(Bitmap b) {
        int height = (int) getBackHeight();
        int width = (int)this.getResources().getDimension(R.dimen.x504);
        Bitmap prepare = FastBlur.blur(b, width, height, (b.getWidth() - width) / 2, (b.getHeight() - height )/2);
        prepare = ImageUtils.getRoundedCornerBitmap(prepare, 5);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        viewDestroyed = false;
        // Inflated without a parent because the root becomes the dialog's content view further
        // down.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), cn.obnotro.xingseapp.R.layout.fragment_warning_dialog,
                null, false);
        if(getArguments() != null) {

            // -1 marks an absent type argument, so dialogs built from a WarningModel fall through
            // to the serialized model.
            if(getArguments().getInt(ArgWarningType, -1) != -1)
                warningModel = WarningModel.getWarningModel(WarningModel.WarningType.valueOf(getArguments().getInt(ArgWarningType)));
            else if(getArguments().getSerializable(ArgWarningModel) != null)
                warningModel = (WarningModel) getArguments().getSerializable(ArgWarningModel);
        }

        binding.setWarningModel(this.warningModel);
        binding.setAppvm(MyApplication.getAppViewModel());

        // Must run after warningModel is set above, since setActions reads its action and type.
        setActions();

        Dialog dialog = new Dialog(getActivity(), R.style.dialog_floating_border);
        dialog.setTitle(null);
        // Only non-force-update dialogs close on outside touches.
        if(warningModel.getWarningType() != WarningModel.WarningType.WARNING_FORCE_UPDATE)
            dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets only the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Making rlMain clickable keeps taps inside the panel from reaching the root view listener
        // set in setActions, which would cancel the dialog.
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing. prevent user to cancel the dialog.
            }
        });
        dialog.setContentView(binding.getRoot());

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the root's layout width to the x504 dimension each time the dialog resumes.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = (int)this.getResources().getDimension(R.dimen.x504);
    }

    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skipped when no listener is set or the view was destroyed; otherwise onResult gets
        // whatever value the last button stored in result.
        if(warningListener != null && !viewDestroyed)
            warningListener.onResult(result);
    }

    private void setActions(){

        // Wires the buttons of the sub-layout for the model's action; an action without a case
        // here gets only the root and cancel-icon handlers below.
        switch (warningModel.getWarningAction()){
            case WARNING_UPDATE:
                binding.dialogWarningUpgrade.btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A force update reports ResultForceUpdate through onTask and leaves the
                        // dialog open; an optional update stores ResultUpdate and dismisses, so
                        // the listener receives it through onDismiss.
                        if(warningModel.getWarningType() == WarningModel.WarningType.WARNING_FORCE_UPDATE){
                            if(warningListener != null)
                                warningListener.onTask(ResultForceUpdate);
                        }
                        else{
                            result = ResultUpdate;
                            dismiss();
                        }

                    }
                });
                break;
            case WARNING_APPRAISAL:
                binding.dialogWarningAppraisal.btnAppraisal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the market page for this app's package id, then closes with
                        // ResultSilent.
                        String str ="market://details?id="+getActivity().getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(str));
                        startActivity(intent);
                        result = ResultSilent;
                        dismiss();
                    }
                });
                binding.dialogWarningAppraisal.btnAppraisalGood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str ="market://details?id="+getActivity().getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(str));
                        // Starts the market intent only when some activity can handle it and
                        // otherwise shows a short toast; either way the dialog then closes with
                        // ResultSilent.
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }else{
                            Toast.makeText(getActivity(),"您的系统中没有安装应用市场",Toast.LENGTH_SHORT).show();
                        }
                        result = ResultSilent;
                        dismiss();
                    }
                });
                binding.dialogWarningAppraisal.btnRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = ResultSilent;
                        dismiss();
                    }
                });
                break;
            case WARNING_LOGIN:
                binding.dialogWarningLogin.btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the login screen, then closes with ResultSilent so the listener
                        // treats it as neither a cancel nor an update.
                        LoginActivity.open(getActivity());
                        result = ResultSilent;
                        dismiss();
                    }
                });
                break;
            case WARNING_DEFAULT:
                binding.dialogWarningDefault.btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = ResultSilent;
                        dismiss();
                    }
                });

                break;
            case WARNING_REPORT:
                binding.dialogWarningReport.btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = ResultSilent;
                        dismiss();
                    }
                });
                break;
            case WARNING_CHAT:
                binding.dialogWarningChat.btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same button opens login for WARNING_CHAT_LOGIN and, for any other
                        // chat type, the phone-binding screen with request code 1201.
                        if(warningModel.getWarningType() == WarningModel.WarningType.WARNING_CHAT_LOGIN)
                            LoginActivity.open(getActivity());
                        else{
                            Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), BindCellPhone.class).build();
                            startActivityForResult(intent, 1201);

                        }

                        result = ResultSilent;
                        dismiss();
                    }
                });
                break;
        }

        // Taps on the root outside rlMain cancel every dialog except a force update.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(warningModel.getWarningType() != WarningModel.WarningType.WARNING_FORCE_UPDATE){
                    result = ResultCancel;
                    dismiss();
                }

                // if force update. do nothing.
            }
        });

        // The cancel icon follows the same rule as the root: ResultCancel and dismiss, except for
        // a force update.
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(warningModel.getWarningType() != WarningModel.WarningType.WARNING_FORCE_UPDATE){
                    result = ResultCancel;
                    dismiss();
                }

                // if force update. do nothing.
            }
        });
    }

}

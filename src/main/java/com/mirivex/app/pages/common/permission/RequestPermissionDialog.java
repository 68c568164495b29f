/*
 * Shows a permission prompt whose wording depends on a PermissionType. A build method stores the
 * type's int code in the fragment arguments. onCreateDialog reads the code back through
 * PermissionType.valueOf(int), builds a ViewModel that fills the title and descriptions from
 * string resources, binds it to the inflated layout and wires the buttons. Tapping outside the
 * dialog does not close it, and every button dismisses it.
 */
package com.mirivex.app.pages.common.permission;

import android.app.Dialog;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogRequestPermissionBinding;

import com.mirivex.app.util.GpsUtil;
import com.mirivex.app.view.DialogFragmentExt;
import com.mirivex.share.BaseApplication;

public class RequestPermissionDialog extends DialogFragmentExt {

    private static final String ARG_KEY_PERMISSION_TYPE = "permission_type";

    private DialogRequestPermissionBinding binding;
    private ViewModel viewModel;

    /**
     * An inner class, so it can reach the outer getSafeString and can only be created with an
     * enclosing dialog instance. Its fields are set once in the constructor and have no setters or
     * change notification.
     */
    public class ViewModel extends BaseObservable {

        private String title;
        private String desc;
        private String descExtra;
        private PermissionType permissionType;

        public ViewModel(PermissionType permissionType) {
            this.permissionType = permissionType;
            // Any case not listed falls back to the location wording.
            switch (permissionType) {
                case LOCATION:
                    initLocationString();
                    break;
                case SPECIAL_ENGINE_CHENSHAN:
                    initChenshanString();
                    break;
                default:
                    initLocationString();
                    break;
            }
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescExtra() {
            return descExtra;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        private void initLocationString() {
            title = getSafeString(R.string.text_enable_location);
            desc = getSafeString(R.string.text_enable_location_desc);
            descExtra = getSafeString(R.string.text_location_privacy_promise);
        }

        private void initChenshanString() {
            title = getSafeString(R.string.text_special_engine_authorization);
            desc = getSafeString(R.string.text_chenshan_engine_desc);
            // Both wordings use the same location privacy text as descExtra.
            descExtra = getSafeString(R.string.text_location_privacy_promise);
        }
    }

    /**
     * Create the dialog through a build method. onCreateDialog calls getArguments().getInt with no
     * null check, so an instance without arguments fails there.
     */
    public static RequestPermissionDialog buildLocationPermissionDialog() {
        RequestPermissionDialog dialog = new RequestPermissionDialog();
        Bundle bundle = new Bundle();
        // value is private to the enum but can be read here because the enum is nested in this
        // class.
        bundle.putInt(ARG_KEY_PERMISSION_TYPE, PermissionType.LOCATION.value);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static RequestPermissionDialog buildChenshanEngineDialog() {
        RequestPermissionDialog dialog = new RequestPermissionDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY_PERMISSION_TYPE, PermissionType.SPECIAL_ENGINE_CHENSHAN.value);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_request_permission, null, false);
        // Unknown codes become LOCATION through PermissionType.valueOf(int), so a bad argument
        // still yields the location wording.
        viewModel = new ViewModel(PermissionType.valueOf(getArguments().getInt(ARG_KEY_PERMISSION_TYPE)));
        binding.setViewModel(viewModel);
        // Runs after inflation, since it reads the button fields from binding.
        setBinding();
        Dialog dialog = new Dialog(getActivity(), com.mirivex.share.R.style.dialog_floating_border);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    private void setBinding() {
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel, remind-later and agree only dismiss. dismissAllowingStateLoss lets the
                // dismissal go through even after the activity has saved its state.
                RequestPermissionDialog.this.dismissAllowingStateLoss();
            }
        });

        binding.btnRemindLater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RequestPermissionDialog.this.dismissAllowingStateLoss();
            }
        });

        binding.btnGotoSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The only button with a side effect. It hands the host activity to
                // GpsUtil.openGPS before dismissing, and it does this for both permission types,
                // including the engine prompt.
                GpsUtil.openGPS(RequestPermissionDialog.this.getActivity());
                RequestPermissionDialog.this.dismissAllowingStateLoss();
            }
        });

        binding.btnAgree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RequestPermissionDialog.this.dismissAllowingStateLoss();
            }
        });
    }


    public enum PermissionType {
        LOCATION(0),
        SPECIAL_ENGINE_CHENSHAN(1);

        private int value = 0;

        PermissionType(int value) {
            this.value = value;
        }

        /**
         * Uses the same int codes as the constructor values; anything other than 0 or 1 maps to
         * LOCATION.
         */
        public static PermissionType valueOf(int value) {
            switch (value) {
                case 0:
                    return LOCATION;
                case 1:
                    return SPECIAL_ENGINE_CHENSHAN;
                default:
                    return LOCATION;
            }
        }
    }

    /**
     * Resolves text through the application instance rather than the host activity's context.
     */
    protected String getSafeString(int id) {
        return BaseApplication.getInstance().getResources().getString(id);
    }

}

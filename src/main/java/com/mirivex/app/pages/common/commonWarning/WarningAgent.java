/*
 * Builds a WarningDialog for a given WarningType, attaches a listener that acts on its results,
 * and shows it on the host activity's fragment manager under a caller-chosen tag. Either
 * constructor leaves the agent without a dialog when no usable activity is available, and open
 * then does nothing. The static helpers decide whether to prompt. checkOperation starts the
 * login-prompt activity when the operation counter allows. checkUpdate picks force or optional
 * update from the app config, and forceUpdate stores a new update URL before showing the
 * force-update dialog.
 */
package com.mirivex.app.pages.common.commonWarning;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.share.R;
import com.mirivex.share.context.ApplicationViewModel;

/**
 * A sugar class to open a warning dialog
 *
 * it can be used in activity and fragment, for parameter `warningType`, please see the definition in WarningModel.WarningType.
 *
 * This class relies on WarningDialog and WarningModel.
 */
public class WarningAgent {

    /**
     * Host activity; the listener uses it for toasts, market navigation and moving the task to the
     * back.
     */
    private Activity activity;
    private WarningDialog warningDialog;


    public WarningAgent(CommonFragment fragment, final WarningModel.WarningType warningType) {

        if(fragment == null)
            return;

        this.activity = fragment.getActivity();
        // A detached fragment, or one whose activity is finishing, gets no dialog, so a later open
        // call returns early.
        if(fragment.getActivity() == null || activity == null || activity.isFinishing())
            return;

        initWarningDialog(warningType, false);
    }

    public WarningAgent(Activity activity, final WarningModel.WarningType warningType) {

        if(activity == null || activity.isFinishing())
            return;

        this.activity = activity;
        initWarningDialog(warningType, false);

    }

    /**
     * The listener captures warningType, so the force-update branch runs for whatever result ended
     * that dialog.
     */
    private void initWarningDialog(final WarningModel.WarningType warningType, boolean cancelable) {
        warningDialog = WarningDialog.newInstance(warningType);

        warningDialog.setWarningListener(new WarningDialog.WarningListener() {
            @Override
            public void onResult(int result) {
                // force update.
                if(warningType == WarningModel.WarningType.WARNING_FORCE_UPDATE) {
                    // Dismissing a force-update dialog in any way hides the task and ends the app
                    // process instead of letting the user carry on.
                    activity.moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                // ResultCancel shows a long cancelled toast and ResultUpdate opens the app market;
                // other results such as ResultSilent do nothing here.
                switch (result) {
                    case WarningDialog.ResultCancel:
                        Toast.makeText(activity, R.string.text_cancelled, Toast.LENGTH_LONG).show();
                        break;
                    case WarningDialog.ResultUpdate:
                        CommonUtils.navigationToAppMarket(activity);
                        break;
                }
            }

            @Override
            public void onTask(int task) {
                // The dialog reports its force-update button through onTask because it stays open,
                // so this opens the market while the dialog remains shown.
                switch (task) {
                    case WarningDialog.ResultForceUpdate:
                        CommonUtils.navigationToAppMarket(activity);
                        break;
                }
            }
        });
    }

    public void open(String type) {
        // An agent left without a dialog (no activity to show it on) opens nothing.
        if(warningDialog == null) {
            return;
        }
        // The type string becomes the fragment tag in the activity's fragment manager.
        warningDialog.show(activity.getFragmentManager(), type);
    }


    /**
     * Only when SPManager.checkOperationCount returns true, starts UmengLoginActivity with the
     * WARNING_LOGIN_RECOGNIZED type so it shows that prompt.
     */
    public static void checkOperation(Activity activity) {
        if (SPManager.checkOperationCount()) {
            Intent intent = new Intent(activity, UmengLoginActivity.class);
            intent.putExtra(UmengLoginActivity.ArgLoginType, WarningModel.WarningType.WARNING_LOGIN_RECOGNIZED.value());
            activity.startActivity(intent);
        }
    }

    /**
     * An app version type of 1 shows the force-update dialog and 0 the optional one; any other
     * value, or a missing app config, shows nothing.
     */
    public static void checkUpdate(Activity activity){

        ApplicationViewModel applicationViewModel = MyApplication.getInstance().getApplicationViewModel();
        if( applicationViewModel.getAppConfig() != null) {
            if(applicationViewModel.getAppConfig().getAppVersionType() == 1)
                new WarningAgent(activity, WarningModel.WarningType.WARNING_FORCE_UPDATE).open("force_update");
            else if(applicationViewModel.getAppConfig().getAppVersionType() == 0)
                new WarningAgent(activity, WarningModel.WarningType.WARNING_UPDATE).open("optional_update");
        }
    }

    /**
     * Unlike checkUpdate, this ignores the app config and always asks for the force-update dialog
     * after passing updateUrl to ServerAPI.
     */
    public static void forceUpdate(Activity caller, String updateUrl){
           ServerAPI.setAppUpdateUrl(updateUrl);
           new WarningAgent(caller, WarningModel.WarningType.WARNING_FORCE_UPDATE).open("force_update");
    }
}

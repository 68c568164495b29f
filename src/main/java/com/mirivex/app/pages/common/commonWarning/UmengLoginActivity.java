/*
 * Hosts a login-prompt WarningDialog in an otherwise empty activity and finishes once the prompt
 * or a login attempt is over. onCreate builds the dialog from the ArgLoginType extra and sends
 * every dialog result to dismiss. onResume shows the dialog on the first resume only. The
 * isLogging flag, set by the login listener callbacks, keeps the delayed finish on later resumes
 * from closing the activity mid-login. dismiss closes any progress dialog, then shows a toast and
 * finishes after a short delay.
 */
package com.mirivex.app.pages.common.commonWarning;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.mirivex.app.pages.common.RxBus;
import com.mirivex.share.R;

public class UmengLoginActivity extends Activity {

    WarningDialog warningDialog;

    /**
     * True from the listener's onLogging callback until any of its other callbacks runs; read by
     * the delayed check in onResume.
     */
    boolean isLogging = false;

    /**
     * Lets onResume show the dialog only once per activity instance; reset in onCreate.
     */
    boolean shown;

    public interface UmengLoginListener {
        void onSuccess();

        void onLogging();

        void onFail();

        void onAuthFail(String message);

        void onCancel();
    }

    /**
     * Each callback other than onLogging clears isLogging before calling dismiss, so the delayed
     * check in onResume sees the login as over; onSuccess also posts LOGIN_SUCCESS_CODE on the
     * RxBus first.
     */
    private UmengLoginListener agentLoginListener = new UmengLoginListener() {
        @Override
        public void onSuccess() {

            RxBus.getDefault().post(RxBus.LOGIN_SUCCESS_CODE,"login");
            isLogging = false;
            dismiss(getString(R.string.text_login_success));
        }

        @Override
        public void onLogging() {

            isLogging = true;
            // Avoids attaching a progress dialog to an activity that has already been destroyed.
            if (!isDestroyed())
                showProgressDialog();
        }

        @Override
        public void onFail() {

            isLogging = false;
            dismiss(getString(R.string.text_login_fail));

        }

        @Override
        public void onAuthFail(String message) {

            isLogging = false;
            // A null or empty message falls back to the generic auth-failure text; otherwise the
            // given message becomes the toast.
            if (message == null || message.isEmpty())
                dismiss(getString(R.string.text_auth_fail));
            else
                dismiss(message);
        }

        @Override
        public void onCancel() {

            isLogging = false;
            dismiss(getString(R.string.text_cancelled));

        }

    };


    public static final String ArgLoginType = "ArgLoginType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shown = false;

        // The extra holds a WarningType value as an int; when it is absent the plain WARNING_LOGIN
        // type is used.
        warningDialog = WarningDialog.newInstance(
                WarningModel.WarningType.valueOf(getIntent().getIntExtra(ArgLoginType,
                        WarningModel.WarningType.WARNING_LOGIN.value())));

        warningDialog.setWarningListener(new WarningDialog.WarningListener() {
            @Override
            public void onResult(int result) {
                // Whichever way the dialog closed, the activity finishes without a toast.
                switch (result)
                {
                    case WarningDialog.ResultCancel:
                        dismiss(null);
                        break;
                    case WarningDialog.ResultSilent:
                        dismiss(null);
                    default:
                        dismiss(null);
                }
            }

            @Override
            public void onTask(int task) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume shows the dialog; any later resume waits 3000 ms and then finishes only
        // if no login is in progress at that moment.
        if(!shown) {
            shown = true;
            warningDialog.show(getFragmentManager(), "third_party_login");
        }
        else
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isLogging)
                        finish();
                }
            }, 3000);
        }

    }

    ProgressDialog progressDialog;

    private void showProgressDialog()
    {
        // Indeterminate progress dialog with an empty title, kept in the field so dismiss can
        // close it.
        progressDialog = ProgressDialog.show(this, "", getString(R.string.text_logging), true);
    }

    private void makeToast(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Closes the progress dialog at once, then after 200 ms on the main looper shows text as a
     * toast unless it is null or empty, and finishes the activity.
     */
    private void dismiss(final String text)
    {
        if(progressDialog != null)
            progressDialog.dismiss();

        synchronized (UmengLoginActivity.this) {

            new Handler(UmengLoginActivity.this.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {

                    if(text != null && !text.isEmpty())
                        makeToast(text);
                    finish();
                }
            }, 200);
        }
    }
}

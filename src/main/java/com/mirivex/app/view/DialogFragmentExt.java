package com.mirivex.app.view;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * DialogFragment that can also be shown after the host saved its state (for example from a
 * network reply that arrives while the screen is in the background).
 */
public class DialogFragmentExt extends DialogFragment {

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}

/*
 * Shows the Chenshan engine dialog in a bare FragmentActivity, with no server or device setup, and
 * checks its texts and buttons before tapping agree. The main looper is idled after showing and
 * again after the tap. This lets the fragment transactions run before the view lookups and before
 * the isAdded check.
 */
package com.mirivex.app.pages.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.startup.StartTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The special-engine dialog asks to agree to the Chenshan engine (no location buttons); agreeing closes it. */
@RunWith(RobolectricTestRunner.class)
public class ChenshanEngineDialogTest {

    @Test
    public void theEngineDialogAsksToAgreeAndAgreeingClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestPermissionDialog dialog = RequestPermissionDialog.buildChenshanEngineDialog();
        dialog.showAllowingStateLoss(activity.getSupportFragmentManager(), "engine");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().findViewById(R.id.rl_main);
        // The texts are collected from the dialog's main layout. The whole list goes into the
        // failure message, so a mismatch shows what was actually displayed.
        List<String> texts = StartTest.texts(root, View.NO_ID);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.text_special_engine_authorization)));
        assertTrue(texts.contains(activity.getString(R.string.text_chenshan_engine_desc)));
        View agree = root.findViewById(R.id.btn_agree);
        assertEquals(View.VISIBLE, agree.getVisibility());
        // the location dialog's buttons are not offered here
        assertFalse(root.findViewById(R.id.btn_goto_setting).isShown());
        assertFalse(root.findViewById(R.id.btn_remind_later).isShown());

        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing must remove the fragment itself, not just hide its dialog.
        assertFalse(dialog.isAdded());
    }
}

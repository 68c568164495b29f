/*
 * Share button handler. It opens the share dialog for the candidate the pager is showing now and
 * flags the request as not coming from the bus. Closing the dialog therefore leaves the pager
 * where it is, and isClickShare records the click. A static AspectJ join point for onClick is
 * built when the class loads.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResultDetailFragment$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11992, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailFragment.java", ResultDetailFragment$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailFragment$7",
                "android.view.View", "v", "", "void"), 184);
    }

    ResultDetailFragment$7(ResultDetailFragment resultDetailFragment) {
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onClick(View view) {
        // mSelect is unboxed to an int. showShareView returns at once while a dialog is already
        // showing.
        ResultDetailFragment.access$900(fragment, ResultDetailFragment.access$400(fragment), false);
    }
}

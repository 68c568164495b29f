package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the same click-listener shape as ResultDetailFragment$5, with its own static join point
 * built once when the class loads.
 */
class ResultDetailFragment$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11949, 1});
        // This call must stay in the static block. Without it ajc$tjp_0 stays null when the first
        // click arrives.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailFragment.java", ResultDetailFragment$6.class);
        // "1" is the public modifier mask. The signature records one View parameter named "v" and
        // a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailFragment$6",
                "android.view.View", "v", "", "void"), 175);
    }

    ResultDetailFragment$6(ResultDetailFragment resultDetailFragment) {
        this.this$0 = resultDetailFragment;
    }

    @Override
    public native void onClick(View view);
}

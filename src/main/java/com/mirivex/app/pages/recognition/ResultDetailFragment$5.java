/*
 * Back button handler for the result page. When the fragment sits inside a ResultPageFragment,
 * that parent handles back; otherwise this fragment closes itself. A static AspectJ join point
 * that describes onClick is built when the class loads.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResultDetailFragment$5 implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit during static initialisation, and describes the execution of
     * onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12110, 1});
        // Runs during class loading, so the join point exists before any instance is made.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailFragment.java", ResultDetailFragment$5.class);
        // The strings give the modifiers, the method name, the declaring class, the parameter type
        // and name, the exceptions and the return type. The final number is a source line.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailFragment$5",
                "android.view.View", "v", "", "void"), 166);
    }

    ResultDetailFragment$5(ResultDetailFragment resultDetailFragment) {
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onClick(View view) {
        // Back to the scan page above, or out when there is none.
        if (fragment.getParentFragment() instanceof ResultPageFragment) {
            ((ResultPageFragment) fragment.getParentFragment()).handleBackKey(false);
        } else {
            fragment.finishFragment();
        }
    }
}

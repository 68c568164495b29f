/*
 * Handles a tap on one scenic recommendation card by passing its Scenic to the page. The page's
 * gotoScenic opens it through CommonWebPage.openScenic from the page's activity, with
 * From.ITEM_DETAIL as the source. The scenic card binder creates one instance each time it binds a
 * Scenic.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.model.Scenic;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one scenic card. Its scenic field is final and set at construction, so this
 * listener always refers to that same Scenic.
 */
class ResultDetailPage$4$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailPage$4 parent;
    final Scenic scenic;

    static {
        fixHelper.fixfunc(new int[]{11556, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    /**
     * Creates, with AspectJ's Factory, the static join-point description of this listener's
     * onClick(View v) method execution, kept in ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailPage.java", ResultDetailPage$4$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailPage$4$1",
                "android.view.View", "v", "", "void"), 172);
    }

    ResultDetailPage$4$1(ResultDetailPage$4 binder, Scenic scenic) {
        this.parent = binder;
        this.scenic = scenic;
    }

    @Override
    public void onClick(View v) {
        // Unlike the article card, no click event is logged before the scenic page opens.
        ResultDetailPage.access$700(parent.page, scenic);
    }
}

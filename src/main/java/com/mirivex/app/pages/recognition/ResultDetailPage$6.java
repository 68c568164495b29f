/*
 * Handles a tap on the conservation section that onItemDetailLoaded wires up. When the page's view
 * model holds a conservation article, the tap logs a ClickItemDetail event with the
 * Item_Detail_Type_Conservation value and opens that article by id. Otherwise the tap does
 * nothing.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.app.util.LogEvent;
import com.mirivex.share.umeng.UmengEvents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Page-level click listener. Its page field keeps the page reachable while the listener is
 * referenced.
 */
class ResultDetailPage$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{9129, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    /**
     * Uses AspectJ's Factory to describe this onClick(View v) method execution once, at class
     * initialisation, and stores it in ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailPage.java", ResultDetailPage$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailPage$6",
                "android.view.View", "v", "", "void"), 217);
    }

    ResultDetailPage$6(ResultDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The conservation article is set only when the response carried a plant maintain article,
        // but the listener is attached either way, so this check is needed.
        if (ResultDetailPage.access$1000(page).getConservation() != null) {
            LogEvent.onEvent(v.getContext(), "ClickItemDetail", UmengEvents.ItemDetailClickType.Item_Detail_Type_Conservation.getValue());
            ResultDetailPage.access$600(page, ResultDetailPage.access$1000(page).getConservation().getArticleId());
        }
    }
}

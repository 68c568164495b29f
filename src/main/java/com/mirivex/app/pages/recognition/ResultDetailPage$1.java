/*
 * Handles a tap on the detail page's try-again button. It hides the error panel, shows the
 * progress panel, restarts the loading animation if the page has one, and sends the detail request
 * again through the page's loadAll. Its class initializer also builds an AspectJ static
 * description of this onClick method.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.PageResultDetailBinding;

import com.ali.fixHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener bound to one page. Its page field keeps that page reachable for as long as the
 * listener is referenced.
 */
class ResultDetailPage$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{8943, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailPage.java", ResultDetailPage$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailPage$1",
                "android.view.View", "v", "", "void"), 71);
    }

    ResultDetailPage$1(ResultDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        PageResultDetailBinding binding = (PageResultDetailBinding) ResultDetailPage.access$400(page);
        binding.llError.setVisibility(View.GONE);
        binding.llProgress.setVisibility(View.VISIBLE);
        // The animation is null when the page's loading image holds no AnimationDrawable, so the
        // start call is guarded.
        if (ResultDetailPage.access$300(page) != null) {
            ResultDetailPage.access$300(page).start();
        }
        // loadAll returns at once when no name info was set, and the progress panel then stays
        // visible.
        page.loadAll();
    }
}

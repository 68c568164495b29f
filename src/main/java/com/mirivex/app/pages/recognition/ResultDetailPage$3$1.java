/*
 * Opens the recommended article behind one card. A tap logs a ClickItemDetail event tagged with
 * the Item_Detail_Type_Recommend_Article value, then asks the page to open the article detail for
 * that article's id. The article card binder creates one instance each time it binds an Article.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.share.umeng.UmengEvents;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one article card. Its article field is final and set at construction, so this
 * listener always refers to that same article.
 */
class ResultDetailPage$3$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ResultDetailPage$3 parent;
    final Article article;

    static {
        fixHelper.fixfunc(new int[]{6017, 1});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        ajc$preClinit();
    }

    /**
     * Builds, through AspectJ's Factory, a static join-point description of this class's
     * onClick(View v) method execution and stores it in ajc$tjp_0.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ResultDetailPage.java", ResultDetailPage$3$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.mirivex.app.pages.recognition.ResultDetailPage$3$1",
                "android.view.View", "v", "", "void"), 157);
    }

    ResultDetailPage$3$1(ResultDetailPage$3 binder, Article article) {
        this.parent = binder;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        LogEvent.onEvent(v.getContext(), "ClickItemDetail", UmengEvents.ItemDetailClickType.Item_Detail_Type_Recommend_Article.getValue());
        // The page's gotoArticle opens ArticleDetailFragment from the page's activity, with
        // From.ITEM_DETAIL as the source.
        ResultDetailPage.access$600(parent.page, article.getArticleId());
    }
}

/*
 * Declares the binding for the article detail header layout: four views from the layout and a
 * bindable article, with setArticle left for a subclass. The static inflate and bind helpers all
 * resolve to the layout control_article_detail_page_header. The overloads without a component use
 * DataBindingUtil's default component. The inflate overloads without a parent inflate detached,
 * with a null parent and attachToRoot false.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Article;

public abstract class ControlArticleDetailPageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final NPBindingImageView articleImage;
    @NonNull
    public final LinearLayout articleNameSection;
    @NonNull
    public final RelativeLayout articleVPortrait;
    @NonNull
    public final LinearLayout userNameSection;
    @Bindable
    protected Article mArticle;

    /**
     * localFieldCount is handed to ViewDataBinding and gives the number of observable local slots
     * the subclass may register.
     */
    protected ControlArticleDetailPageHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NPBindingImageView articleImage
        , LinearLayout articleNameSection
        , RelativeLayout articleVPortrait
        , LinearLayout userNameSection
        ) {
        super(bindingComponent, root, localFieldCount);
        this.articleImage = articleImage;
        this.articleNameSection = articleNameSection;
        this.articleVPortrait = articleVPortrait;
        this.userNameSection = userNameSection;
    }
    /**
     * Implementations store the article in mArticle, which getArticle returns, and schedule a
     * rebind.
     */
    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ControlArticleDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlArticleDetailPageHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_detail_page_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlArticleDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlArticleDetailPageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ControlArticleDetailPageHeaderBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_detail_page_header, null, false, bindingComponent);
    }
    public static ControlArticleDetailPageHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The cast assumes the view was inflated from the header
     * layout.
     */
    public static ControlArticleDetailPageHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ControlArticleDetailPageHeaderBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_article_detail_page_header);
    }
}

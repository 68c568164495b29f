/*
 * Keeps an article row's picture, title and description in step with an observable Article and a
 * plain search word. Setting either value, or a property change on the article, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under a lock,
 * then recomputes only the views whose masks overlap them. Title and description go through
 * StringFormatter.formatSearchedString with the search word, so a new search word reformats both
 * texts without touching the picture.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Article;

public class ControlSearchResultArticleBindingImpl extends ControlSearchResultArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ControlSearchResultArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 4 bound views, at indices 0 to 3, from the root for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the article. The search word is a String, so it is stored but not
        // watched.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so binding the same root again finds it instead of
        // mapping the views anew.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside all three masks, so the next pass refreshes the picture,
                // title and description.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variable ids the setters notify. Any other id returns false and
        // leaves state unchanged.
        if (416 == variableId) {
            setSearchWord((String) variable);
        }
        else if (79 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchWord(@Nullable String SearchWord) {
        // There is no updateRegistration here because a String cannot report changes, so only this
        // setter sets the search-word bit.
        this.mSearchWord = SearchWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable Article Article) {
        // Swaps the listener from the previous article to the new one before storing it, so the
        // old article's changes stop dirtying this row.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(Article Article, int fieldId) {
        // Field id 0 means the whole article changed and sets the article bit. Ids 64, 100 and 13
        // each set the bit of one property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id is ignored and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a bit set by a concurrent setter is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchWord = mSearchWord;
        java.lang.String articlePicUrlJavaLangStringNullArticlePicUrl = null;
        java.lang.CharSequence articleTitleJavaLangStringNullArticleTitleSearchWordFormattedString = null;
        com.mirivex.generatedAPI.api.model.Article article = mArticle;
        java.lang.String articleDes = null;
        java.lang.CharSequence articleDesSearchWordFormattedString = null;

        // Example: after setSearchWord alone, dirtyFlags is 0x2. That overlaps 0x2b and 0x33 but
        // not 0x25, so the title and description are reformatted and the picture is left as it is.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read article
                article = mArticle;
            if ((dirtyFlags & 0x2bL) != 0) {

                    // read StringFormatter.formatSearchedString(article.title, searchWord)
                    articleTitleJavaLangStringNullArticleTitleSearchWordFormattedString = StringFormatter.formatSearchedString(article != null ? article.getTitle() : null, searchWord);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // Unlike the texts, the picture URL stays null when the article is null, and
                    // that null is passed to setImageUrl.
                    if (article != null) {
                        // read article.picUrl
                        articlePicUrlJavaLangStringNullArticlePicUrl = article.getPicUrl();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    // read StringFormatter.formatSearchedString(article.des, searchWord)
                    articleDesSearchWordFormattedString = StringFormatter.formatSearchedString(article != null ? article.getDes() : null, searchWord);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, articlePicUrlJavaLangStringNullArticlePicUrl);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleTitleJavaLangStringNullArticleTitleSearchWordFormattedString);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articleDesSearchWordFormattedString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): searchWord
        flag 2 (0x4L): article.picUrl
        flag 3 (0x8L): article.title
        flag 4 (0x10L): article.des
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Shows an Article's picture and title in the card's image and text views, updating each only when
 * its own source changed. setArticle observes the new Article in slot 0. onChangeArticle turns its
 * property notices into bits of mDirtyFlags, and executeBindings takes and clears those bits and
 * reruns the image or the text whose mask overlaps them. Bit 0x8 from invalidateAll refreshes
 * both.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ControlItemRelatviceRecommandCardBindingImpl extends ControlItemRelatviceRecommandCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all three entries of the bindings array come from
        // mapBindings' own matching.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The initial all-ones value is replaced by 0x8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ControlItemRelatviceRecommandCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlItemRelatviceRecommandCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot, used for the Article.
        super(bindingComponent, root, 1
            );
        // Index 0 is the root layout, 1 the picture view and 2 the title view. Each tag is reset
        // to null once the view is held in a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind so both views show the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both view masks, 0xb and 0xd, so it refreshes the picture and the
                // title.
                mDirtyFlags = 0x8L;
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
        // Only id 79 is accepted, and any other id returns false. A value that is not an Article
        // fails at the cast.
        if (79 == variableId) {
            setArticle((com.mirivex.generatedAPI.api.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.mirivex.generatedAPI.api.model.Article Article) {
        // Moves the slot 0 listener to the new Article, or drops it for null, so later property
        // changes reach onChangeArticle.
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
                return onChangeArticle((com.mirivex.generatedAPI.api.model.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.mirivex.generatedAPI.api.model.Article Article, int fieldId) {
        // fieldId 0 (all properties) marks the whole Article, which both masks include. 64 marks
        // picUrl and 100 marks title, so a title change, for example, sets 0x4 and only the text
        // is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and zeroed under the lock, so a change reported during the update sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.generatedAPI.api.model.Article article = mArticle;
        java.lang.String articlePicUrl = null;
        java.lang.String articleTitle = null;

        // 0xf covers every bit. Inside, the title needs 0x1, 0x4 or 0x8 (0xd), and the picture
        // needs 0x1, 0x2 or 0x8 (0xb).
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                    // A null Article leaves both values null, and those nulls are still pushed to
                    // the views.
                    if(article != null) {
                        // read Article.title
                        articleTitle = article.getTitle();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                    if(article != null) {
                        // read Article.picUrl
                        articlePicUrl = article.getPicUrl();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs only when the picture mask matched, so a title-only change leaves the image
            // untouched.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView1, articlePicUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Article
        flag 1 (0x2L): Article.picUrl
        flag 2 (0x4L): Article.title
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds an Article to an article card: title, description, author nickname and avatar, a bracketed
 * type name, and browse, favourite and comment counts. setArticle and the change callbacks only
 * set bits in mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose masks overlap them. While it
 * reads the chain article → author → user and article → type, it registers each nested object
 * under local ids 0–2, and setArticle registers the article under id 3. onFieldChange routes later
 * change events from those objects back to the matching flag bits.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.util.formatter.StringFormatter;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleAuthor;
import com.mirivex.generatedAPI.api.model.ArticleType;
import com.mirivex.generatedAPI.api.model.User;

public class ControlArticleCardBindingImpl extends ControlArticleCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_article_image, 9);
        sViewsWithIds.put(R.id.article_author_section, 10);
        sViewsWithIds.put(R.id.article_v_portrait, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills a 12-slot array: slots 0–8 hold the tagged views and slots 9–11 hold the
     * views found by id in sViewsWithIds.
     */
    public ControlArticleCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ControlArticleCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0–3, used with updateRegistration.
        // Slots 10, 11 and 9 are passed to the parent constructor in that order.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Each view's tag is cleared once it has been captured
        // into its field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so a later lookup on that view can find it. The
        // invalidateAll call schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (79 == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new article as local field 3, so its property changes arrive at
     * onChangeArticle. It then sets the article bit 0x8, which appears in every view mask and so
     * redraws every view. It also notifies property 79 and schedules a rebind. Passing null is
     * allowed and yields empty texts and "0" counts.
     */
    public void setArticle(@Nullable Article Article) {
        updateRegistration(3, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleAuthorUser((User) object, fieldId);
            case 1 :
                return onChangeArticleAuthor((ArticleAuthor) object, fieldId);
            case 2 :
                return onChangeArticleType((ArticleType) object, fieldId);
            case 3 :
                return onChangeArticle((Article) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole user changed and sets the user bit 0x1. Ids 39 and 186 set
     * only the nickname bit 0x10 or the avatar bit 0x20, so just one of the two views is redrawn.
     */
    private boolean onChangeArticleAuthorUser(User ArticleAuthorUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 243 sets the user bit 0x1 rather than an author bit, because it is the author's user
     * reference. That bit is what the nickname and avatar masks test.
     */
    private boolean onChangeArticleAuthor(ArticleAuthor ArticleArticleAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 168 sets only the type-name bit 0x40. A whole-type change sets 0x4. Both bits are
     * covered by the type-label mask 0x104c.
     */
    private boolean onChangeArticleType(ArticleType ArticleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each article field maps to its own bit. Fields 138 and 209 set the type bit 0x4 and the
     * author bit 0x2 because they replace nested objects, which forces those objects to be read
     * and registered again.
     */
    private boolean onChangeArticle(Article Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer articleFavouriteCount = null;
        boolean articleFavouriteCountJavaLangObjectNull = false;
        com.mirivex.generatedAPI.api.model.ArticleAuthor articleAuthor = null;
        java.lang.Integer articleBrowseCount = null;
        boolean articleBrowseCountJavaLangObjectNull = false;
        com.mirivex.generatedAPI.api.model.Article article = mArticle;
        java.lang.String articleAuthorUserNickname = null;
        boolean articleCommentCountJavaLangObjectNull = false;
        java.lang.String stringFormatterFormatCountArticleBrowseCountInt100000 = null;
        com.mirivex.generatedAPI.api.model.ArticleType articleType = null;
        java.lang.String stringValueOfArticleFavouriteCountNullSafeInt = null;
        java.lang.String stringValueOfArticleCommentCountNullSafeInt = null;
        java.lang.String articleAuthorUserHeadImgUrl = null;
        java.lang.String articleTitle = null;
        java.lang.String articleDes = null;
        java.lang.Integer articleCommentCount = null;
        com.mirivex.generatedAPI.api.model.User articleAuthorUser = null;
        java.lang.String articleTypeTypeName = null;
        java.lang.String articleTypeTypeNameText = null;
        java.lang.String articleBrowseCountText = null;
        java.lang.String articleFavouriteCountText = null;
        java.lang.String articleCommentCountText = null;

        // 0x1fff covers bits 0–12, meaning any of the tracked paths or invalidate-all. Without one
        // of these bits no model value is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1208 is invalidate-all, plus browseCount 0x200, plus article 0x8.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (article != null) {
                        // read article.browseCount
                        articleBrowseCount = article.getBrowseCount();
                    }


                    // read article.browseCount == null
                    articleBrowseCountJavaLangObjectNull = (articleBrowseCount) == (null);
                // Records which branch the null test took in the local copy only, using bit
                // 0x40000 for null and 0x20000 for non-null. The formatting step below then runs
                // only for a non-null count.
                if((dirtyFlags & 0x1208L) != 0) {
                    if(articleBrowseCountJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (article != null) {
                        // read article.title
                        articleTitle = article.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (article != null) {
                        // read article.favouriteCount
                        articleFavouriteCount = article.getFavouriteCount();
                    }


                    // read article.favouriteCount == null
                    articleFavouriteCountJavaLangObjectNull = (articleFavouriteCount) == (null);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(articleFavouriteCountJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (article != null) {
                        // read article.commentCount
                        articleCommentCount = article.getCommentCount();
                    }


                    // read article.commentCount == null
                    articleCommentCountJavaLangObjectNull = (articleCommentCount) == (null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(articleCommentCountJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x103b covers invalidate-all, the author and user bits and the nickname and avatar
            // bits. The author and user are re-read and re-registered whenever any of these
            // change, so listeners follow the current objects.
            if ((dirtyFlags & 0x103bL) != 0) {



                    if (article != null) {
                        // read article.author
                        articleAuthor = article.getAuthor();
                    }
                    // Registering the current author under local id 1 makes its later changes
                    // reach onChangeArticleAuthor.
                    updateRegistration(1, articleAuthor);


                    if (articleAuthor != null) {
                        // read article.author.user
                        articleAuthorUser = articleAuthor.getUser();
                    }
                    updateRegistration(0, articleAuthorUser);


                    // The narrower masks drop one leaf bit each. 0x101b leaves out the avatar bit
                    // and 0x102b leaves out the nickname bit, so an avatar-only change does not
                    // re-read the nickname.
                    if ((dirtyFlags & 0x101bL) != 0 && articleAuthorUser != null) {
                        // read article.author.user.nickname
                        articleAuthorUserNickname = articleAuthorUser.getNickname();
                    }


                    if ((dirtyFlags & 0x102bL) != 0 && articleAuthorUser != null) {
                        // read article.author.user.headImgUrl
                        articleAuthorUserHeadImgUrl = articleAuthorUser.getHeadImgUrl();
                    }
            }
            // 0x104c is invalidate-all plus typeName 0x40, article 0x8 and type 0x4. The type is
            // re-registered under local id 2 before its name is read.
            if ((dirtyFlags & 0x104cL) != 0) {



                    if (article != null) {
                        // read article.type
                        articleType = article.getType();
                    }
                    updateRegistration(2, articleType);


                    if (articleType != null) {
                        // read article.type.typeName
                        articleTypeTypeName = articleType.getTypeName();
                    }


                    // read ('【') + article.type.typeName
                    articleTypeTypeNameText = ("【") + (articleTypeTypeName);


                    // read ('【') + article.type.typeName + ('】')
                    articleTypeTypeNameText = articleTypeTypeNameText + ("】");
            }
            if ((dirtyFlags & 0x1108L) != 0) {


                    if (article != null) {
                        // read article.des
                        articleDes = article.getDes();
                    }
            }
        }
        // Runs only when the browse count was non-null. For example, with 0x200 dirty and a count
        // of 5, formatCount(5, 100000) supplies the text; a null count skips this and the text
        // becomes "0".
        if ((dirtyFlags & 0x20000L) != 0) {
            // read StringFormatter.formatCount(article.browseCount, 100000)
            stringFormatterFormatCountArticleBrowseCountInt100000 = StringFormatter.formatCount(articleBrowseCount, 100000);
        }
        // safeUnbox is reached only on the non-null branch, so for a count of 12 the text is "12".
        if ((dirtyFlags & 0x2000L) != 0) {
            // read String.valueOf(safeUnbox(article.favouriteCount))
            stringValueOfArticleFavouriteCountNullSafeInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(articleFavouriteCount));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read String.valueOf(safeUnbox(article.commentCount))
            stringValueOfArticleCommentCountNullSafeInt = java.lang.String.valueOf(ViewDataBinding.safeUnbox(articleCommentCount));
        }

        // A null browse count shows "0"; otherwise the formatted value from above is shown.
        if ((dirtyFlags & 0x1208L) != 0) {

                // read article.browseCount == null ? "0" : StringFormatter.formatCount(article.browseCount, 100000)
                articleBrowseCountText = articleBrowseCountJavaLangObjectNull ? "0" : stringFormatterFormatCountArticleBrowseCountInt100000;
        }
        if ((dirtyFlags & 0x1408L) != 0) {

                // read article.favouriteCount == null ? "0" : String.valueOf(safeUnbox(article.favouriteCount))
                articleFavouriteCountText = articleFavouriteCountJavaLangObjectNull ? "0" : stringValueOfArticleFavouriteCountNullSafeInt;
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                // read article.commentCount == null ? "0" : String.valueOf(safeUnbox(article.commentCount))
                articleCommentCountText = articleCommentCountJavaLangObjectNull ? "0" : stringValueOfArticleCommentCountNullSafeInt;
        }
        // The slot 1 view shows the bracketed type label, and the slot 2 view shows the nickname.
        if ((dirtyFlags & 0x104cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, articleTypeTypeNameText);
        }
        if ((dirtyFlags & 0x101bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, articleAuthorUserNickname);
        }
        // The slot 3 image view receives the avatar URL through NPBindingImageView.setImageUrl,
        // which this class calls directly. The remaining views, slots 4–8, show the title,
        // description and the three counts.
        if ((dirtyFlags & 0x102bL) != 0) {

            NPBindingImageView.setImageUrl(this.mboundView3, articleAuthorUserHeadImgUrl);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, articleTitle);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, articleDes);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, articleBrowseCountText);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, articleFavouriteCountText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, articleCommentCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article.author.user
        flag 1 (0x2L): article.author
        flag 2 (0x4L): article.type
        flag 3 (0x8L): article
        flag 4 (0x10L): article.author.user.nickname
        flag 5 (0x20L): article.author.user.headImgUrl
        flag 6 (0x40L): article.type.typeName
        flag 7 (0x80L): article.title
        flag 8 (0x100L): article.des
        flag 9 (0x200L): article.browseCount
        flag 10 (0x400L): article.favouriteCount
        flag 11 (0x800L): article.commentCount
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): article.favouriteCount != null
        flag 14 (0x4000L): article.favouriteCount == null
        flag 15 (0x8000L): article.commentCount != null
        flag 16 (0x10000L): article.commentCount == null
        flag 17 (0x20000L): article.browseCount != null
        flag 18 (0x40000L): article.browseCount == null
    flag mapping end*/
}

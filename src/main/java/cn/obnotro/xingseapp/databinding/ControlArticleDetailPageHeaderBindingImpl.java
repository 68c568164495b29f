/*
 * Keeps the views of the article detail header in step with an Article and the objects reachable
 * from it: the author's user, the article type, and the article's own title, picture, description
 * and browse count. Setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, and pushes them to the views. During a rebind each nested object it reads is
 * re-registered in its own listener slot, so a change inside that object comes back through
 * onFieldChange as another dirty bit. The flag mapping at the end of the class gives what each bit
 * means.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlArticleDetailPageHeaderBindingImpl extends ControlArticleDetailPageHeaderBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each is mapped to its slot
        // in the bindings array; slots 8 to 10 go to the base class as plain view references and
        // get no data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_v_portrait, 8);
        sViewsWithIds.put(R.id.user_name_section, 9);
        sViewsWithIds.put(R.id.article_name_section, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings fills an array of 11 slots: the bound views at 0 to 7 and the id-only views at 8
     * to 10.
     */
    public ControlArticleDetailPageHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ControlArticleDetailPageHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots used by updateRegistration: 0 for author.user, 1
        // for author, 2 for type and 3 for the article itself; onFieldChange switches on the same
        // numbers.
        super(bindingComponent, root, 4
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each bound view's layout tag is cleared once the view has been captured in a field.
        this.articleImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Ends construction by marking everything dirty, so the first rebind writes every view
        // even before setArticle is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 (0x800) is part of every mask tested in executeBindings, so this one bit
                // forces every value to be re-read and every view rewritten. Assigning instead of
                // OR-ing drops other pending bits, which 0x800 already covers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed; executeBindings clears the word, so this
            // turns false once it has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the variable id for article, the same id notifyPropertyChanged uses in setArticle;
        // any other id leaves state untouched and returns false.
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
        // Moves the slot 3 listener to the new article and drops it from the previous one, so
        // changes on an article no longer shown stop reaching onFieldChange.
        updateRegistration(3, Article);
        this.mArticle = Article;
        synchronized(this) {
            // Bit 3 alone is enough: every mask that reads from the article includes 0x8, so all
            // article-derived views are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler turns the reported
        // property id into dirty bits and returns true when it claimed the change, or false for
        // properties this layout does not show.
        switch (localFieldId) {
            case 0 :
                return onChangeArticleAuthorUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 1 :
                return onChangeArticleAuthor((com.mirivex.generatedAPI.api.model.ArticleAuthor) object, fieldId);
            case 2 :
                return onChangeArticleType((com.mirivex.generatedAPI.api.model.ArticleType) object, fieldId);
            case 3 :
                return onChangeArticle((com.mirivex.generatedAPI.api.model.Article) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleAuthorUser(com.mirivex.generatedAPI.api.model.User ArticleAuthorUser, int fieldId) {
        // fieldId 0 means the whole user object reported a change, so flag 0 marks both nickname
        // and head image stale; 186 and 39 narrow that to the head image (0x10) or the nickname
        // (0x20) alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticleAuthor(com.mirivex.generatedAPI.api.model.ArticleAuthor ArticleAuthor, int fieldId) {
        // Property 243 of the author sets 0x1, the bit of author.user, so the user is read again
        // through the author and re-registered in slot 0.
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
    private boolean onChangeArticleType(com.mirivex.generatedAPI.api.model.ArticleType ArticleType, int fieldId) {
        // Property 168 maps to flag 6, the type name, which only the bracketed type text uses.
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
    private boolean onChangeArticle(com.mirivex.generatedAPI.api.model.Article Article, int fieldId) {
        // Article properties follow the flag mapping below: 64 to picUrl, 100 to title, 235 to
        // browseCount and 13 to des. 209 and 138 reuse the author and type bits, so those nested
        // objects are fetched again and re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change reported while
        // the views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer articleBrowseCount = null;
        boolean articleBrowseCountJavaLangObjectNull = false;
        java.lang.String articleTitle = null;
        java.lang.String articleAuthorUserHeadImgUrl = null;
        java.lang.String articleDes = null;
        java.lang.String stringFormatterFormatCountArticleBrowseCount = null;
        java.lang.String articleTypeTypeName = null;
        java.lang.String stringArticleTypeTypeName = null;
        java.lang.String articlePicUrl = null;
        java.lang.String articleAuthorUserNickname = null;
        java.lang.String stringByArticleAuthorUserNickname = null;
        java.lang.String stringArticleBrowseCountText = null;
        com.mirivex.generatedAPI.api.model.Article article = mArticle;
        com.mirivex.generatedAPI.api.model.ArticleAuthor articleAuthor = null;
        com.mirivex.generatedAPI.api.model.User articleAuthorUser = null;
        com.mirivex.generatedAPI.api.model.ArticleType articleType = null;

        // 0xfff covers flags 0 to 11, every input bit; flags 12 and 13 are only set inside this
        // method.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xa08 is article, browseCount and the full-rebind bit. The null test below then
            // picks flag 13 when a count exists or flag 12 when it does not.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (article != null) {
                        // read article.browseCount
                        articleBrowseCount = article.getBrowseCount();
                    }


                    // read article.browseCount != null
                    articleBrowseCountJavaLangObjectNull = (articleBrowseCount) != (null);
                    if((dirtyFlags & 0xa08L) != 0) {
                        if(articleBrowseCountJavaLangObjectNull) {
                                // Flag 13 gates the formatCount call after the batch, so
                                // formatting runs only for a non-null count.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }

            // Each block reads its value only when its mask is dirty; the mask is the value's own
            // flag plus article and 0x800. For example, a title change sets 0x100 and reaches only
            // this block and the mboundView4 update.
            if ((dirtyFlags & 0x908L) != 0) {



                    if (article != null) {
                        // read article.title
                        articleTitle = article.getTitle();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {



                    if (article != null) {
                        // read article.picUrl
                        articlePicUrl = article.getPicUrl();
                    }
            }
            // 0x83b joins every bit that can change the author chain: user, author, article, head
            // image, nickname and the full bit. The chain is walked whenever any of them is set.
            if ((dirtyFlags & 0x83bL) != 0) {

                    if (article != null) {
                        // read article.author
                        articleAuthor = article.getAuthor();
                    }
                    // Re-registering on every pass moves slot 1 to whatever author the article now
                    // holds, or clears it when the author or the article is null.
                    updateRegistration(1, articleAuthor);


                    if (articleAuthor != null) {
                        // read article.author.user
                        articleAuthorUser = articleAuthor.getUser();
                    }
                    // Same for slot 0; a null author leaves articleAuthorUser null, so the user
                    // listener is dropped as well.
                    updateRegistration(0, articleAuthorUser);


                    // String concatenation turns a null nickname into the text null after the
                    // prefix.
                    if ((dirtyFlags & 0x82bL) != 0) {

                            if (articleAuthorUser != null) {
                                // read article.author.user.nickname
                                articleAuthorUserNickname = articleAuthorUser.getNickname();
                            }


                            // read ("by ") + (article.author.user.nickname)
                            stringByArticleAuthorUserNickname = ("by ") + (articleAuthorUserNickname);
                    }
                    if ((dirtyFlags & 0x81bL) != 0) {

                            if (articleAuthorUser != null) {
                                // read article.author.user.headImgUrl
                                articleAuthorUserHeadImgUrl = articleAuthorUser.getHeadImgUrl();
                            }
                    }
            }
            // 0x84c reads the type chain and re-registers slot 2; with a null type, the
            // concatenation writes null between the brackets.
            if ((dirtyFlags & 0x84cL) != 0) {

                    if (article != null) {
                        // read article.type
                        articleType = article.getType();
                    }
                    updateRegistration(2, articleType);


                    if (articleType != null) {
                        // read article.type.typeName
                        articleTypeTypeName = articleType.getTypeName();
                    }


                    // read (("[ ") + (article.type.typeName)) + (" ]")
                    stringArticleTypeTypeName = (("[ ") + (articleTypeTypeName)) + (" ]");
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (article != null) {
                        // read article.des
                        articleDes = article.getDes();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000L) != 0) {

                // read StringFormatter.formatCount(article.browseCount, 100000)
                stringFormatterFormatCountArticleBrowseCount = com.mirivex.app.util.formatter.StringFormatter.formatCount(articleBrowseCount, 100000);
        }
        // Worked case: with a non-null browseCount, flag 13 is set and the text is
        // formatCount(count, 100000) plus the suffix. With a null count or a null article the
        // fallback 1 is used, so the text is 1 followed by the suffix.
        if ((dirtyFlags & 0xa08L) != 0) {

                // read (article.browseCount != null ? StringFormatter.formatCount(article.browseCount, 100000) : "1") + " 人阅读"
                stringArticleBrowseCountText = ((articleBrowseCountJavaLangObjectNull) ? (stringFormatterFormatCountArticleBrowseCount) : ("1")) + (" 人阅读");
        }
        // batch finished
        if ((dirtyFlags & 0x908L) != 0) {

            // Views are written only when their mask is dirty, the same mask that produced the
            // value, so untouched views keep their current text or image.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleTitle);
        }
        if ((dirtyFlags & 0x81bL) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView2, articleAuthorUserHeadImgUrl);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, articleDes);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringArticleBrowseCountText);
        }
        if ((dirtyFlags & 0x84cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringArticleTypeTypeName);
        }
        if ((dirtyFlags & 0x82bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringByArticleAuthorUserNickname);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            // The article picture goes to the base class's articleImage field, the one bound view
            // that is not a private mboundView field.
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.articleImage, articlePicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article.author.user
        flag 1 (0x2L): article.author
        flag 2 (0x4L): article.type
        flag 3 (0x8L): article
        flag 4 (0x10L): article.author.user.headImgUrl
        flag 5 (0x20L): article.author.user.nickname
        flag 6 (0x40L): article.type.typeName
        flag 7 (0x80L): article.picUrl
        flag 8 (0x100L): article.title
        flag 9 (0x200L): article.browseCount
        flag 10 (0x400L): article.des
        flag 11 (0x800L): null
        flag 12 (0x1000L): article.browseCount != null ? StringFormatter.formatCount(article.browseCount, 100000) : "1" == false
        flag 13 (0x2000L): article.browseCount != null ? StringFormatter.formatCount(article.browseCount, 100000) : "1" == true
        flag mapping end*/
}

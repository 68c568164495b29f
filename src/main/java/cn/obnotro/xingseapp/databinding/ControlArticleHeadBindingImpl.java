/*
 * Binds an ArticleTypeModel to the article head, handing its article type list to the
 * BindingRecyclerView whenever the model or the list changes. setArticleTypeModel registers the
 * model in listener slot 1, and each rebind reads the list from the model and registers it in slot
 * 0. Both list changes and model swaps therefore come back through onFieldChange as dirty bits,
 * and executeBindings clears them and rewrites the list.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ControlArticleHeadBindingImpl extends ControlArticleHeadBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids to look up separately; both views are found through their binding tags.
        sViewsWithIds = null;
    }

    public ControlArticleHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlArticleHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the list, 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[1]
            );
        this.llFloat.setTag(null);
        this.rvArticleType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit, which falls inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 417 is the variable id for articleTypeModel; other ids return false without touching
        // state.
        if (417 == variableId) {
            setArticleTypeModel((com.mirivex.app.pages.article.model.ArticleTypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleTypeModel(@Nullable com.mirivex.app.pages.article.model.ArticleTypeModel ArticleTypeModel) {
        // Moves the slot 1 listener from the old model to the new one before the field is
        // replaced.
        updateRegistration(1, ArticleTypeModel);
        this.mArticleTypeModel = ArticleTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleTypeModelArticleTypeList((android.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeArticleTypeModel((com.mirivex.app.pages.article.model.ArticleTypeModel) object, fieldId);
        }
        return false;
    }
    /**
     * List changes arrive with fieldId 0 and mark flag 0; any other id is ignored.
     */
    private boolean onChangeArticleTypeModelArticleTypeList(android.databinding.ObservableList ArticleTypeModelArticleTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model change (fieldId 0) is acted on, since the list getter is the only model
     * property read.
     */
    private boolean onChangeArticleTypeModel(com.mirivex.app.pages.article.model.ArticleTypeModel ArticleTypeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.article.model.ArticleTypeModel articleTypeModel = mArticleTypeModel;
        android.databinding.ObservableList articleTypeModelArticleTypeList = null;

        // 0x7 is every flag, so any pending bit re-reads the list and re-registers slot 0,
        // dropping the listener on a list the model no longer returns.
        if ((dirtyFlags & 0x7L) != 0) {



                if (articleTypeModel != null) {
                    // read articleTypeModel.articleTypeList
                    articleTypeModelArticleTypeList = articleTypeModel.getArticleTypeList();
                }
                updateRegistration(0, articleTypeModelArticleTypeList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model gives a null list here, which is passed to setModelList as is.
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.rvArticleType, articleTypeModelArticleTypeList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleTypeModel.articleTypeList
        flag 1 (0x2L): articleTypeModel
        flag 2 (0x4L): null
        flag mapping end*/
}

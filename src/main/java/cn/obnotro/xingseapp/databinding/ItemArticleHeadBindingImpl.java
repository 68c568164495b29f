/*
 * Concrete binding for item_article_head that keeps tvTypeName showing the type name of the bound
 * ArticleType. setArticletype and change events from the observed object only raise bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and, if
 * any of the three is set, reads getTypeName and writes it to the text view. Every read and write
 * of mDirtyFlags happens under the instance lock, so bits raised while a pass runs are kept for
 * the next pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.ArticleType;

public class ItemArticleHeadBindingImpl extends ItemArticleHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivTypeIcon carries no binding tag, so mapBindings finds it by id and puts it in slot 2
        // of the bindings array; slots 0 and 1 hold the root and the tagged name view.
        sViewsWithIds.put(R.id.iv_type_icon, 2);
    }

    public ItemArticleHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves a single observation slot, slot 0, which setArticletype registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the views that were found through them; the root gets its own
        // tag from setRootTag next.
        this.llType.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any ArticleType is set, so the name view starts out with
        // a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it lies inside the 0x7 mask tested in
                // executeBindings, so the name view is always rewritten after this.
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
        // Any other variable id is rejected and reported with false, so the caller knows it was
        // not consumed.
        if (460 == variableId) {
            setArticletype((ArticleType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticletype(@Nullable ArticleType Articletype) {
        // Moves the observation in slot 0 from the old object to the new one, so change events
        // from a replaced ArticleType stop reaching onFieldChange.
        updateRegistration(0, Articletype);
        this.mArticletype = Articletype;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id falls through to false.
                return onChangeArticletype((ArticleType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticletype(ArticleType Articletype, int fieldId) {
        // 0: whole object changed, 168: typeName changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class the change matters and a rebind is scheduled; ids
            // other than these two return false and leave the view alone.
            return true;
        }
        else if (fieldId == 168) {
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
            // Resetting inside the lock means a setter that runs during this pass raises fresh
            // bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String articletypeTypeName = null;
        ArticleType articletype = mArticletype;

        // Any of the three bits (new object, typeName change, full invalidate) leads to rereading
        // the name. For example setArticletype raises 0x1, and 0x1 & 0x7 = 0x1, so the new name is
        // shown. With a null ArticleType the name stays null and that null is passed to the text
        // view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (articletype != null) {
                    // read articletype.typeName
                    articletypeTypeName = articletype.getTypeName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTypeName, articletypeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articletype
        flag 1 (0x2L): articletype.typeName
        flag 2 (0x4L): null
    flag mapping end*/
}

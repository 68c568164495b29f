/*
 * Binds the page_result_detail layout to an ItemDetailViewModel, covering the root, a content
 * column, a description container, two included control layouts and the error, progress and scroll
 * views. setVm registers the model in observable slot 0 and marks it dirty. Property changes from
 * the model, and whole-object changes from the two included bindings in slots 1 and 2, each OR a
 * separate bit into mDirtyFlags. executeBindings reads and clears those bits, rebuilds the
 * description container from the model's item descriptions and provider, passes the model to both
 * includes and then runs their own pending bindings, while invalidateAll and hasPendingBindings
 * also reach the includes.
 */
package cn.obnotro.xingseapp.databinding;

import a.does.not.Exists2;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.ali.fixHelper;
import com.mirivex.app.pages.detail.ItemDetailViewModel;

public class PageResultDetailBinding extends android.databinding.ViewDataBinding  {

    static {
        fixHelper.fixfunc(new int[]{2653, 2654, 2655, 2656, 2657, 2658, 2659, 2660, 2661, 2662});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) Exists2.class.toString();
    }


    public PageResultDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the model, 1 for the recommendation include and 2 for the
        // conservation include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Eleven slots: 0 to 2 are found by tag, 3 and 4 are the include bindings, and 5 to 10
        // come from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageLoading = (android.widget.ImageView) bindings[9];
        this.layoutItemConservation = (cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) bindings[3];
        this.layoutItemRecommends = (cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding) bindings[4];
        this.layoutRecognizedDesc = (android.widget.LinearLayout) bindings[2];
        // Views located by tag have that tag cleared after mapping, while views located by id keep
        // theirs.
        this.layoutRecognizedDesc.setTag(null);
        this.llError = (android.widget.LinearLayout) bindings[6];
        this.llProgress = (android.widget.LinearLayout) bindings[8];
        this.loadingText = (android.widget.TextView) bindings[10];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rlMainDetail = (android.widget.RelativeLayout) bindings[0];
        this.rlMainDetail.setTag(null);
        this.scrollDetail = (com.mirivex.app.pages.common.CommonScrollView) bindings[5];
        this.tvTryAgain = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    static void __clinit__() {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit inside the view at index 1, the content column, and fill binding
        // indices 3 and 4 in that order.
        sIncludes.setIncludes(1, new String[]{"control_item_conservation", "control_item_detail_recommand"},
                new int[]{3, 4}, new int[]{R.layout.control_item_conservation, R.layout.control_item_detail_recommand});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_detail, 5);
        sViewsWithIds.put(R.id.ll_error, 6);
        sViewsWithIds.put(R.id.tv_try_again, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
        sViewsWithIds.put(R.id.image_loading, 9);
        sViewsWithIds.put(R.id.loading_text, 10);
    }

    public static PageResultDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.page_result_detail, null, false), bindingComponent);
    }

    public static PageResultDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PageResultDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/page_result_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageResultDetailBinding(bindingComponent, view);
    }

    public static PageResultDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PageResultDetailBinding) DataBindingUtil.inflate(inflater, R.layout.page_result_detail, root, attachToRoot, bindingComponent);
    }

    public static PageResultDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageResultDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public final android.widget.ImageView imageLoading;

    public final cn.obnotro.xingseapp.databinding.ControlItemConservationBinding layoutItemConservation;

    public final cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding layoutItemRecommends;

    public final android.widget.LinearLayout layoutRecognizedDesc;

    public final android.widget.LinearLayout llError;

    public final android.widget.LinearLayout llProgress;

    public final android.widget.TextView loadingText;

    private final android.widget.LinearLayout contentLayout;

    public final android.widget.RelativeLayout rlMainDetail;

    private ItemDetailViewModel mVm;

    public final com.mirivex.app.pages.common.CommonScrollView scrollDetail;

    public final android.widget.TextView tvTryAgain;

    public void setVm(ItemDetailViewModel vm) {
        // Moves listener slot 0 onto the new model so that its property changes reach onChangeVm
        // through onFieldChange case 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 falls in both masks of executeBindings, so the description container and the
            // two includes all receive the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.obnotro.xingseapp.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted and any other id returns false; a value that is not an
        // ItemDetailViewModel throws ClassCastException at the cast.
        if (cn.obnotro.xingseapp.BR.vm == variableId) {
            setVm((ItemDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // assigned by __clinit__() from the static initializer
    private static android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static android.util.SparseIntArray sViewsWithIds;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetailViewModel vm = mVm;
        // These stay null when no model is set, so setViewGroupModels then receives nulls for
        // both.
        java.util.List vmItemDescs = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmItemDescModelProvider = null;

        // vm replaced (0x1), itemDescModelProvider (0x10), itemDescs (0x20) or a full pass (0x8)
        if ((dirtyFlags & 0x39L) != 0) {
            if (vm != null) {
                vmItemDescs = vm.getItemDescs();
                vmItemDescModelProvider = vm.getItemDescModelProvider();
            }
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.layoutRecognizedDesc, vmItemDescs, vmItemDescModelProvider);
        }
        // Mask 0x9 means a full pass or a replaced model. A change to itemDescs alone gives 0x20 &
        // 0x9 = 0, so the includes keep their model and only the container is rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutItemConservation.setVm(vm);
            this.layoutItemRecommends.setVm(vm);
        }
        // Both includes run on every pass, even when the bits read above are only 0x2 or 0x4,
        // which select neither branch.
        executeBindingsOn(layoutItemConservation);
        executeBindingsOn(layoutItemRecommends);
    }

    /**
     * Every bit is set until the invalidateAll call in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemDetailViewModel getVm() {
        return mVm;
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a change pending only inside
        // one of them still reports true.
        if (layoutItemConservation.hasPendingBindings()) {
            return true;
        }
        if (layoutItemRecommends.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so the next pass rebuilds the container
                // and hands the model to the includes again; assigning drops any other pending
                // bit.
                mDirtyFlags = 0x8L;
        }
        layoutItemConservation.invalidateAll();
        layoutItemRecommends.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLayoutItemRe(cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding LayoutItemRe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers follow the count of 3 passed to the constructor, and an unknown slot
            // returns false.
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeLayoutItemRe((cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding) object, fieldId);
            case 2 :
                return onChangeLayoutItemCo((cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutItemCo(cn.obnotro.xingseapp.databinding.ControlItemConservationBinding LayoutItemCo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole model changed and maps to the same 0x1 bit that setVm uses. The
     * two named properties get their own bits, 0x10 and 0x20, so only the container branch runs
     * for them, and any other property id returns false.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == cn.obnotro.xingseapp.BR.itemDescModelProvider) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == cn.obnotro.xingseapp.BR.itemDescs) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

}

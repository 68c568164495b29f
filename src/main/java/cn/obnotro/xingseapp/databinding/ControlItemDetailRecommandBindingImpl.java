/*
 * Keeps the recommendation list inside a LinearLayout in step with an ItemDetailViewModel. setVm
 * and the change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the view model's article list and model provider, and
 * hands both to ViewGroupBindingExtension to fill the inner layout. Observable slot 0 tracks the
 * view model and slot 1 tracks its current article list, so changes to either come back through
 * onFieldChange.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Article;

public class ControlItemDetailRecommandBindingImpl extends ControlItemDetailRecommandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the view model was replaced or notified as a whole, 0x2 means the article
     * list changed or field 457 changed, 0x4 means field 394 changed, and 0x8 means full
     * invalidation. The initial -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ControlItemDetailRecommandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlItemDetailRecommandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching the registrations for the view model (0) and its
        // article list (1).
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask tested in executeBindings, so a full invalidation
                // rereads the view model and refills the list.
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
        // 329: variable id of "vm"
        if (329 == variableId) {
            setVm((ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        // Moves slot 0's listener to the new view model before storing it, so its later
        // notifications reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmRecommendArticles((ObservableList<Article>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        // Field id 0 is a whole-object notification. Field 394 sets its own bit 0x4, field 457
        // shares bit 0x2 with the list slot, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 457) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendArticles(ObservableList<Article> VmRecommendArticles, int fieldId) {
        // A change reported for the list marks bit 0x2; the next executeBindings sees it in its
        // 0xf mask and pushes the list again.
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
            // Snapshot and clear under the lock so flags raised while binding runs are kept for
            // the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDetailViewModel Vm = mVm;
        SimpleModelInfoProvider vmRecommendModelProvider = null;
        ObservableList<Article> vmRecommendArticles = null;

        // Any of the four bits triggers both the reads and the view update; with a null Vm both
        // values stay null and are passed on as null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Vm != null) {
                    // read Vm.recommendArticles
                    vmRecommendArticles = Vm.getRecommendArticles();
                    // read Vm.recommendModelProvider
                    vmRecommendModelProvider = Vm.getRecommendModelProvider();
                }
                // Re-points slot 1 at the current list, or at nothing when Vm is null, so later
                // list changes come back through onChangeVmRecommendArticles.
                updateRegistration(1, vmRecommendArticles);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, vmRecommendArticles, vmRecommendModelProvider);
        }
    }
}

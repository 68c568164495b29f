/*
 * Binds an item-detail screen layout to an ItemDetailViewModel with Android data binding, covering
 * 27 view slots, nine included sub-layout bindings, the view model, its current item and its
 * bottom view model. Setting the view model, or a change in any observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, recomputes only the
 * values whose input bits are set, pushes them into views and includes, and then runs every
 * include's own pending bindings. Registration slots 0 to 11 route change callbacks through
 * onFieldChange to the matching bit, and invalidateAll marks everything dirty so the first bind is
 * complete.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.pages.detail.ItemDetailViewModel;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.List;

/**
 * Extends the abstract FragmentItemDetailBinding, whose constructor receives the named views and
 * include bindings; the views at slots 0, 1, 3 and 6 to 9, which are not passed to it, are kept
 * here as mboundView fields.
 */
public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding  {
    /**
     * Describes which slots host included layouts: for each parent slot, the include names, the
     * slots their bindings occupy and their layout resources, in matching array order.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots for views that are reached by id rather than through the
     * included-layout tables.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the slot count, so indices 0 to 26 are valid and mapBindings fills an array of
        // this length.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The parent at slot 4, later passed to super as a RelativeLayout, hosts one include whose
        // binding lands in slot 13.
        sIncludes.setIncludes(4, 
            new String[] {"item_detail_no_comment"},
            new int[] {13},
            new int[] {cn.obnotro.xingseapp.R.layout.item_detail_no_comment});
        // The parent at slot 3 hosts five includes; the three arrays are read index by index, so
        // reordering one without the others would put a binding in the wrong slot or cast it to
        // the wrong type.
        sIncludes.setIncludes(3, 
            new String[] {"control_item_detail_header", "item_detail_item_name", "control_item_conservation", "control_item_entry_add", "control_item_detail_recommand"},
            new int[] {12, 14, 15, 16, 17},
            new int[] {cn.obnotro.xingseapp.R.layout.control_item_detail_header, cn.obnotro.xingseapp.R.layout.item_detail_item_name, cn.obnotro.xingseapp.R.layout.control_item_conservation, cn.obnotro.xingseapp.R.layout.control_item_entry_add, cn.obnotro.xingseapp.R.layout.control_item_detail_recommand});
        // Slot 9 is the FrameLayout held in mboundView9, and its one include fills slot 18.
        sIncludes.setIncludes(9, 
            new String[] {"control_detail_fixed_bottom"},
            new int[] {18},
            new int[] {cn.obnotro.xingseapp.R.layout.control_detail_fixed_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"control_item_detail_quick_recognition"},
            new int[] {11},
            new int[] {cn.obnotro.xingseapp.R.layout.control_item_detail_quick_recognition});
        // Slots 19 to 26 sit after all include slots, and every one of them is handed to super in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.main_scroll_view, 19);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.share_side_deer_section, 20);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.share_deer_tooltip, 21);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_deer, 22);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.share_deer_neck, 23);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.share_deer_head, 24);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.pane_image_full_screen, 25);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_full_screen, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 hosts the toolbar include that is bound into slot 10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 3 is the container for the header, name, conservation, entry-add and recommend
     * includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Comment section container; its visibility is commentSectionVisibility, which is GONE when
     * there are no comments.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows commentTitle, the fixed label followed by the comment count.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Container whose children come from the item's comment list through the comment model
     * provider.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Hosts the fixed bottom include at slot 18, which is bound to the view model's
     * DetailBottomViewModel.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the inflated tree under root and fills a 27-element array, using sIncludes
     * and sViewsWithIds to place each view or include binding in its slot.
     */
    public FragmentItemDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable registration slots, matching onFieldChange cases 0 to 11;
        // each cast must agree with the type that mapBindings put in that slot.
        super(bindingComponent, root, 12
            , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[26]
            , (cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) bindings[15]
            , (cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding) bindings[12]
            , (cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) bindings[16]
            , (cn.obnotro.xingseapp.databinding.ItemDetailItemNameBinding) bindings[14]
            , (cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding) bindings[17]
            , (com.obnotro.npuitoolkit.control.NPPullToShowView) bindings[2]
            , (cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[19]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.obnotro.xingseapp.databinding.ControlDetailFixedBottomBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (cn.obnotro.xingseapp.databinding.ItemDetailNoCommentBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Tags were only needed while mapBindings located the views, so they are cleared once each
        // view is captured.
        this.layoutPullToShow.setTag(null);
        this.layoutRecognizedDesc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.noCommentSection.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces every expression here and in all nine includes to be recomputed on the next bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80000 is part of every mask tested in executeBindings, so this single bit
                // reaches each branch; plain assignment is enough because it already implies every
                // input bit.
                mDirtyFlags = 0x80000L;
        }
        // Includes keep their own dirty flags, so they are invalidated separately; their bindings
        // run at the end of executeBindings.
        naviBar.invalidateAll();
        layoutQuickRecognition.invalidateAll();
        layoutItemDetailHeader.invalidateAll();
        paneNoComment.invalidateAll();
        layoutItemNames.invalidateAll();
        layoutItemConservation.invalidateAll();
        layoutItemEntryAddPlan.invalidateAll();
        layoutItemRecommends.invalidateAll();
        paneFixedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        if (layoutQuickRecognition.hasPendingBindings()) {
            return true;
        }
        if (layoutItemDetailHeader.hasPendingBindings()) {
            return true;
        }
        if (paneNoComment.hasPendingBindings()) {
            return true;
        }
        if (layoutItemNames.hasPendingBindings()) {
            return true;
        }
        if (layoutItemConservation.hasPendingBindings()) {
            return true;
        }
        if (layoutItemEntryAddPlan.hasPendingBindings()) {
            return true;
        }
        if (layoutItemRecommends.hasPendingBindings()) {
            return true;
        }
        if (paneFixedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Slot 0 listens to the view model, so after this call its property changes arrive in
        // onFieldChange case 0; a replaced view model stops being listened to on this slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 329 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        layoutQuickRecognition.setLifecycleOwner(lifecycleOwner);
        layoutItemDetailHeader.setLifecycleOwner(lifecycleOwner);
        paneNoComment.setLifecycleOwner(lifecycleOwner);
        layoutItemNames.setLifecycleOwner(lifecycleOwner);
        layoutItemConservation.setLifecycleOwner(lifecycleOwner);
        layoutItemEntryAddPlan.setLifecycleOwner(lifecycleOwner);
        layoutItemRecommends.setLifecycleOwner(lifecycleOwner);
        paneFixedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ItemDetailViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmItem((com.mirivex.generatedAPI.api.model.Item) object, fieldId);
            case 3 :
                return onChangeLayoutItemEntryAddPlan((cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding) object, fieldId);
            case 4 :
                return onChangeLayoutQuickRecognition((cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBinding) object, fieldId);
            case 5 :
                return onChangePaneNoComment((cn.obnotro.xingseapp.databinding.ItemDetailNoCommentBinding) object, fieldId);
            case 6 :
                return onChangePaneFixedBottom((cn.obnotro.xingseapp.databinding.ControlDetailFixedBottomBinding) object, fieldId);
            case 7 :
                return onChangeLayoutItemRecommends((cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding) object, fieldId);
            case 8 :
                return onChangeLayoutItemConservation((cn.obnotro.xingseapp.databinding.ControlItemConservationBinding) object, fieldId);
            case 9 :
                return onChangeVmDetailBottomViewModel((DetailBottomViewModel) object, fieldId);
            case 10 :
                return onChangeLayoutItemNames((cn.obnotro.xingseapp.databinding.ItemDetailItemNameBinding) object, fieldId);
            case 11 :
                return onChangeLayoutItemDetailHeader((cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, so bit 0x1 recomputes everything that depends on
     * the view model; other ids set narrower bits.
     */
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 282) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Include bits such as 0x2 are in none of executeBindings' value masks; they only keep
        // hasPendingBindings true until the includes are bound at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItem(com.mirivex.generatedAPI.api.model.Item VmItem, int fieldId) {
        // Each item property sets its own bit: 0x8000 and 0x10000 feed the name-based no-comment
        // visibility, 0x20000 feeds the comment count, title and no-comment visibility, and
        // 0x40000 feeds the comment list.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemEntryAddPlan(cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding LayoutItemEntryAddPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuickRecognition(cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBinding LayoutQuickRecognition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaneNoComment(cn.obnotro.xingseapp.databinding.ItemDetailNoCommentBinding PaneNoComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaneFixedBottom(cn.obnotro.xingseapp.databinding.ControlDetailFixedBottomBinding PaneFixedBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemRecommends(cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding LayoutItemRecommends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemConservation(cn.obnotro.xingseapp.databinding.ControlItemConservationBinding LayoutItemConservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailBottomViewModel(DetailBottomViewModel VmDetailBottomViewModel, int fieldId) {
        // Whole-object change of the bottom view model at slot 9; bit 0x200 re-reads it from vm
        // and passes it on to the fixed bottom pane.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemNames(cn.obnotro.xingseapp.databinding.ItemDetailItemNameBinding LayoutItemNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutItemDetailHeader(cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding LayoutItemDetailHeader, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same object even
        // if setVm runs meanwhile.
        ItemDetailViewModel vm = mVm;
        List vmItemDescs = null;
        SimpleModelInfoProvider vmItemDescModelProvider = null;
        Item vmItem = null;
        boolean vmItemNotNull = false;
        boolean vmItemIsNull = false;
        int vmItemIsNullViewGONEViewVISIBLE = 0;
        String vmItemName = null;
        boolean vmItemNameNotNull = false;
        SimpleModelInfoProvider vmCommentModelProvider = null;
        DetailBottomViewModel vmDetailBottomViewModel = null;
        List vmItemComments = null;
        Integer vmItemCommentCount = null;
        boolean vmItemCommentCountIsNull = false;
        boolean vmItemNameNotEmpty = false;
        boolean vmItemItemNamesNotEmpty = false;
        int unboxVmItemCommentCount = 0;
        boolean noComments = false;
        int commentSectionVisibility = 0;
        String commentTitle = null;
        boolean vmItemCommentCountNotNull = false;
        boolean hideNoCommentSection = false;
        int noCommentSectionVisibility = 0;

        // 0xff205 is the union of every input bit that feeds an expression; when only include bits
        // are set, this whole block is skipped.
        if ((dirtyFlags & 0xff205L) != 0) {

            if ((dirtyFlags & 0x83001L) != 0) {
                // With a null view model, the descriptions and provider stay null and are passed
                // that way to the list binding below.
                if (vm != null) {
                    // read vm.itemDescs
                    vmItemDescs = vm.getItemDescs();
                    // read vm.itemDescModelProvider
                    vmItemDescModelProvider = vm.getItemDescModelProvider();
                }
            }
            if ((dirtyFlags & 0xfc005L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
                // Slot 2 is moved to whatever item is current, so later item property changes
                // reach onChangeVmItem for the right object.
                updateRegistration(2, vmItem);

                if ((dirtyFlags & 0xc4005L) != 0) {
                    // read vm.item != null
                    vmItemNotNull = (vmItem) != (null);
                    if (vmItemNotNull) {
                            // 0x800000 selects loading the comment list later; 0x400000 records
                            // that the item was null and the list stays null.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Needed by the comment title, section visibility and root visibility; 0x2000000
                // means the item is null and 0x1000000 means the count must be read.
                if ((dirtyFlags & 0xa0005L) != 0) {
                    // read vm.item == null
                    vmItemIsNull = (vmItem) == (null);
                    if (vmItemIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    // The value 8 is View.GONE and 0 is View.VISIBLE, so a missing item hides the
                    // whole root layout.
                    if ((dirtyFlags & 0x80005L) != 0) {
                        if (vmItemIsNull) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                        // read vm.item == null ? View.GONE : View.VISIBLE
                        vmItemIsNullViewGONEViewVISIBLE = ((vmItemIsNull) ? (8) : (0));
                    }
                }
                // A null item leaves the name null, which selects bit 0x4000000, and the empty
                // check for the name is then skipped.
                if ((dirtyFlags & 0xb8005L) != 0) {

                    if (vmItem != null) {
                        // read vm.item.name
                        vmItemName = vmItem.getName();
                    }
                    // read vm.item.name != null
                    vmItemNameNotNull = (vmItemName) != (null);
                    if (vmItemNameNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // The comment provider is read whenever the comment list may change, so the list and
            // its provider are always set together.
            if ((dirtyFlags & 0xc4005L) != 0) {
                if (vm != null) {
                    // read vm.commentModelProvider
                    vmCommentModelProvider = vm.getCommentModelProvider();
                }
            }
            // Slot 9 is re-pointed to the bottom view model, so its whole-object changes raise bit
            // 0x200.
            if ((dirtyFlags & 0x80201L) != 0) {
                if (vm != null) {
                    // read vm.detailBottomViewModel
                    vmDetailBottomViewModel = vm.getDetailBottomViewModel();
                }
                // When the view model is null, this registers null and passes null to the fixed
                // bottom pane.
                updateRegistration(9, vmDetailBottomViewModel);
            }
        }

        // Reached through the branch bits set above: comments are loaded only for a non-null item,
        // and the count only when the item was not null.
        if ((dirtyFlags & 0x1800000L) != 0) {

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            updateRegistration(2, vmItem);

            if ((dirtyFlags & 0x800000L) != 0) {
                if (vmItem != null) {
                    // read vm.item.comments
                    vmItemComments = vmItem.getComments();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (vmItem != null) {
                    // read vm.item.commentCount
                    vmItemCommentCount = vmItem.getCommentCount();
                }
                // read vm.item.commentCount == null
                vmItemCommentCountIsNull = (vmItemCommentCount) == (null);
            }
        }
        // Bit 0x8000000 is set only when the name is non-null, so the null case of this check
        // never occurs here.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read !vm.item.name.isEmpty()
            vmItemNameNotEmpty = !(vmItemName != null ? vmItemName.isEmpty() : false);
        }

        // read vm.item != null ? vm.item.comments : null
        if ((dirtyFlags & 0xc4005L) == 0 || !vmItemNotNull) {
            // When the item is null, or the comment-list mask was not dirty, the list passed to
            // the comment container is null.
            vmItemComments = null;
        }
        // The count counts as missing if the item is null or its count is null; the two branch
        // bits chosen here later pick between a zero count and reading the real count.
        if ((dirtyFlags & 0xa0005L) != 0) {
            // read vm.item == null || vm.item.commentCount == null
            vmItemCommentCountIsNull = ((vmItemIsNull) ? (true) : (vmItemCommentCountIsNull));
            if (vmItemCommentCountIsNull) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
            }
        }
        else {
            vmItemCommentCountIsNull = false;
        }
        // The name counts only if it is non-null and non-empty; bit 0x10000000000 then asks for
        // the itemNames list as a fallback.
        if ((dirtyFlags & 0xb8005L) != 0) {
            // read vm.item.name != null && !vm.item.name.isEmpty()
            vmItemNameNotEmpty = ((vmItemNameNotNull) ? (vmItemNameNotEmpty) : (false));
            if (vmItemNameNotEmpty) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
        }
        else {
            vmItemNameNotEmpty = false;
        }

        // Re-reads the item only for the two cases that still need its data: a blank name that
        // needs itemNames, or a count that is present.
        if ((dirtyFlags & 0x10440000000L) != 0) {

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            updateRegistration(2, vmItem);

            if ((dirtyFlags & 0x10000000000L) != 0) {
                List<ItemName> vmItemItemNames = null;
                if (vmItem != null) {
                    // read vm.item.itemNames
                    vmItemItemNames = vmItem.getItemNames();
                }
                // read vm.item.itemNames.size() > 0
                vmItemItemNamesNotEmpty = (vmItemItemNames != null ? vmItemItemNames.size() : 0) > (0);
            }
            if ((dirtyFlags & 0x440000000L) != 0) {
                if (vmItem != null) {
                    // read vm.item.commentCount
                    vmItemCommentCount = vmItem.getCommentCount();
                }
                // safeUnbox turns a null Integer into 0 instead of throwing.
                unboxVmItemCommentCount = ViewDataBinding.safeUnbox(vmItemCommentCount);
                if ((dirtyFlags & 0x400000000L) != 0) {
                    // read vm.item.commentCount == 0
                    noComments = (unboxVmItemCommentCount) == (0);
                }
            }
        }
        // Example: a count of 3 gives noComments false, a visible section and the title "评论  3"; a
        // null item or count gives 0, a GONE section and "评论  0".
        if ((dirtyFlags & 0xa0005L) != 0) {
            if (vmItemCommentCountIsNull) {
                unboxVmItemCommentCount = 0;
                noComments = true;
            }
            if (noComments) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
            // read noComments ? View.GONE : View.VISIBLE
            commentSectionVisibility = ((noComments) ? (8) : (0));
            // read ("评论  ") + (String.valueOf(vm.item.commentCount))
            commentTitle = ("评论  ") + (String.valueOf(unboxVmItemCommentCount));
        }
        // Names present means a non-empty name or at least one itemNames entry; only when both are
        // absent is the comment count checked below.
        if ((dirtyFlags & 0xb8005L) != 0) {
            // read name not empty || vm.item.itemNames.size() > 0
            vmItemItemNamesNotEmpty = ((vmItemNameNotEmpty) ? (true) : (vmItemItemNamesNotEmpty));
            if (vmItemItemNamesNotEmpty) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
        else {
            vmItemItemNamesNotEmpty = false;
        }

        // Example: an empty name, no itemNames and a count of 2 reach this block, find the count
        // non-null, and 2 > 0 hides the no-comment section.
        if ((dirtyFlags & 0x1000000000L) != 0) {

            if (vm != null) {
                // read vm.item
                vmItem = vm.getItem();
            }
            updateRegistration(2, vmItem);

            if (vmItem != null) {
                // read vm.item.commentCount
                vmItemCommentCount = vmItem.getCommentCount();
            }
            // read vm.item.commentCount != null
            vmItemCommentCountNotNull = (vmItemCommentCount) != (null);
            if (vmItemCommentCountNotNull) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read vm.item.commentCount > 0
            hideNoCommentSection = ViewDataBinding.safeUnbox(vmItemCommentCount) > (0);
        }
        // Without the count branch, or with a null count, the comment-based reason to hide is
        // false and only the name test decides.
        if ((dirtyFlags & 0x1000000000L) == 0 || !vmItemCommentCountNotNull) {
            hideNoCommentSection = false;
        }
        if ((dirtyFlags & 0xb8005L) != 0) {
            // the no-comment section hides as soon as there is a name or a comment
            hideNoCommentSection = ((vmItemItemNamesNotEmpty) ? (true) : (hideNoCommentSection));
            if (hideNoCommentSection) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // With a null item, names and count are both missing, so this section is VISIBLE
            // inside a root that is already GONE.
            noCommentSectionVisibility = ((hideNoCommentSection) ? (8) : (0));
        }

        // The four includes get the view model only when it is replaced or on a full rebind; they
        // observe its properties themselves.
        if ((dirtyFlags & 0x80001L) != 0) {
            this.layoutItemConservation.setVm(vm);
            this.layoutItemDetailHeader.setVm(vm);
            this.layoutItemNames.setVm(vm);
            this.layoutItemRecommends.setVm(vm);
        }
        if ((dirtyFlags & 0x83001L) != 0) {
            // The list and provider of the recognized description container are handed over
            // together, possibly both null.
            ViewGroupBindingExtension.setViewGroupModels(this.layoutRecognizedDesc, vmItemDescs, vmItemDescModelProvider);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            // Root visibility depends only on whether the item is null.
            this.mboundView0.setVisibility(vmItemIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa0005L) != 0) {
            this.mboundView6.setVisibility(commentSectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, commentTitle);
        }
        if ((dirtyFlags & 0xc4005L) != 0) {
            // Comments and their provider are passed together; the list is null when the item is
            // null.
            ViewGroupBindingExtension.setViewGroupModels(this.mboundView8, vmItemComments, vmCommentModelProvider);
        }
        if ((dirtyFlags & 0xb8005L) != 0) {
            this.noCommentSection.setVisibility(noCommentSectionVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            // Passes the bottom view model read in this pass, null if the view model was null.
            this.paneFixedBottom.setVm(vmDetailBottomViewModel);
        }
        // Each include runs its own pending bindings right after the parent has set its values, so
        // one parent pass also brings the includes up to date.
        cn.obnotro.xingseapp.databinding.LayoutToolbarBinding.executeBindingsOn(naviBar);
        cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognitionBinding.executeBindingsOn(layoutQuickRecognition);
        cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding.executeBindingsOn(layoutItemDetailHeader);
        cn.obnotro.xingseapp.databinding.ItemDetailNoCommentBinding.executeBindingsOn(paneNoComment);
        cn.obnotro.xingseapp.databinding.ItemDetailItemNameBinding.executeBindingsOn(layoutItemNames);
        cn.obnotro.xingseapp.databinding.ControlItemConservationBinding.executeBindingsOn(layoutItemConservation);
        cn.obnotro.xingseapp.databinding.ControlItemEntryAddBinding.executeBindingsOn(layoutItemEntryAddPlan);
        cn.obnotro.xingseapp.databinding.ControlItemDetailRecommandBinding.executeBindingsOn(layoutItemRecommends);
        cn.obnotro.xingseapp.databinding.ControlDetailFixedBottomBinding.executeBindingsOn(paneFixedBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

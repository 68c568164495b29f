/*
 * Drives the rich comment dialog from a CommonRichCommentInputDialog.ViewModel. It watches the
 * model, its selected image list and its target user in three observed slots, and turns their
 * changes into dirty bits. executeBindings snapshots those bits and re-reads only the model
 * properties whose group is dirty. It then updates the send button label, the reply text, the
 * visibility of two views and the image row. Setting a new model, or a change for which
 * onFieldChange returns true, leads to a rebind.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.CommonRichCommentInputDialog;
import com.mirivex.app.pages.common.model.Image;
import com.mirivex.generatedAPI.api.model.User;

public class DialogCommonRichCommentInputBindingImpl extends DialogCommonRichCommentInputBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here resolve to slots 5 to 9; slots 0 to 4 hold the root and the other bound
        // views.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.pane_comment_input, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.sl_comment, 6);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_comment, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.rl_bottom, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_gallery, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogCommonRichCommentInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCommonRichCommentInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the selected image list, 1 for the target user and 2 for the
        // model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the rebind-all bit; every mask in executeBindings includes it, so
                // each view is refreshed.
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
        // 330 is the same id setViewModel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (330 == variableId) {
            setViewModel((CommonRichCommentInputDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonRichCommentInputDialog.ViewModel ViewModel) {
        // Registering slot 2 first moves the change listener from the old model to the new one, so
        // later property changes on it reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedImages((ObservableList<Image>) object, fieldId);
            case 1 :
                return onChangeViewModelToUser((User) object, fieldId);
            case 2 :
                return onChangeViewModel((CommonRichCommentInputDialog.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the list as a whole reported a change; it sets bit 0x1, which lies in mask
     * 0x35 and so refreshes the image row.
     */
    private boolean onChangeViewModelSelectedImages(ObservableList<Image> ViewModelSelectedImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in both 0x26 and 0x2e, refreshing the label, visibility and reply text; bit 0x8
     * from property 39 lies only in 0x2e, so it rebuilds just the reply text.
     */
    private boolean onChangeViewModelToUser(User ViewModelToUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each model property is routed to the bit of the group it feeds: 106 to the user group 0x2,
     * 434 to the image group 0x1, and 425 to 0x10, which sits only in mask 0x35. Id 0, the whole
     * model, goes to 0x4, which is in every mask. Returning true asks for a rebind.
     */
    private boolean onChangeViewModel(CommonRichCommentInputDialog.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 425) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<Image> viewModelSelectedImages = null;
        CommonRichCommentInputDialog.ViewModel viewModel = mViewModel;
        boolean viewModelToUserNotNull = false;
        User viewModelToUser = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider viewModelImageConfirmProvider = null;
        java.lang.String viewModelToUserContent = null;
        java.lang.String btnSendJavaLangStringViewModelToUserViewMboundView0ResourcesGetStringIdTextReplyElseTextComment = null;
        int viewModelToUserViewVISIBLEViewGONE = 0;
        java.lang.String mboundView0ResourcesGetStringIdTextReplyCommentViewModelToUserNicknameViewModelToUserContent = null;
        java.lang.String viewModelToUserNickname = null;

        // 0x3f covers all six input bits, so a pass with none of them set changes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x35 groups rebind-all, model, property 425 and image list changes; the list
            // and the confirm provider are read together because one call applies both.
            if ((dirtyFlags & 0x35L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedImages
                        viewModelSelectedImages = viewModel.getSelectedImages();
                        // read viewModel.imageConfirmProvider
                        viewModelImageConfirmProvider = viewModel.getImageConfirmProvider();
                    }
                    // Re-registering slot 0 on each pass follows the model's current list, or
                    // stops watching when the model or its list is null.
                    updateRegistration(0, viewModelSelectedImages);
            }
            if ((dirtyFlags & 0x2eL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toUser
                        viewModelToUser = viewModel.getToUser();
                        // read viewModel.toUserContent
                        viewModelToUserContent = viewModel.getToUserContent();
                    }
                    // Slot 1 is re-registered the same way, so property changes on the new user
                    // reach onChangeViewModelToUser.
                    updateRegistration(1, viewModelToUser);


                // Mask 0x26 leaves out 0x8, so a change of user property 39 alone skips the label
                // and visibility work.
                if ((dirtyFlags & 0x26L) != 0) {
                    // read viewModel.toUser != null
                    viewModelToUserNotNull = ((viewModelToUser) != (null)) ? true : false;
                    if ((dirtyFlags & 0x26L) != 0) {
                        // Example: with a target user set, the send button reads text_reply and
                        // both mboundView1 and mboundView2 become VISIBLE; with none, it reads
                        // text_comment and both are GONE. Bits 0x40 to 0x200 only note the branch
                        // in the local copy.
                        if(viewModelToUserNotNull) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.toUser != null ? View.VISIBLE : View.GONE
                        viewModelToUserViewVISIBLEViewGONE = ((viewModelToUserNotNull) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.toUser != null ? @string/text_reply : @string/text_comment
                        btnSendJavaLangStringViewModelToUserViewMboundView0ResourcesGetStringIdTextReplyElseTextComment = ((viewModelToUserNotNull) ? (btnSend.getResources().getString(R.string.text_reply)) : (btnSend.getResources().getString(R.string.text_comment)));
                }
                // Without a target user the nickname and content stay null and are still passed to
                // the text_reply_comment format.
                if (viewModelToUser != null) {
                    // read viewModel.toUser.nickname
                    viewModelToUserNickname = viewModelToUser.getNickname();
                }


                    // read @string/text_reply_comment
                    mboundView0ResourcesGetStringIdTextReplyCommentViewModelToUserNicknameViewModelToUserContent = mboundView1.getResources().getString(R.string.text_reply_comment, viewModelToUserNickname, viewModelToUserContent);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Applies the label and visibility computed under the same 0x26 mask, so these values
            // are always fresh when written.
            TextViewBindingAdapter.setText(this.btnSend, btnSendJavaLangStringViewModelToUserViewMboundView0ResourcesGetStringIdTextReplyElseTextComment);
            this.mboundView1.setVisibility(viewModelToUserViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelToUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Runs for 0x2e, so a change of user property 39 rewrites this text without touching
            // the label.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView0ResourcesGetStringIdTextReplyCommentViewModelToUserNicknameViewModelToUserContent);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Passes the current list and provider to the image row; both are null when no model
            // is set.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView3, viewModelSelectedImages, viewModelImageConfirmProvider);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the warning dialog layout: at most one of six FrameLayout containers, each wrapping an
 * included dialog, is made visible according to the WarningModel's action, the model is handed to
 * all six nested bindings, and the ApplicationViewModel goes to the login one. Setters and
 * observable change callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one step, recomputes visibilities
 * when the model bit or the full-invalidate bit is set, then runs each nested binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to the nested bindings in the
 * order upgrade, appraisal, login, report, chat, default.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.share.context.ApplicationViewModel;

public class FragmentWarningDialogBindingImpl extends FragmentWarningDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table of 14 binding slots: container slot i (1 to 6) includes one layout whose binding
        // lands in slot i+6, e.g. container 1 holds dialog_warning_upgrade at slot 7 and container
        // 3 holds dialog_warning_login at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"dialog_warning_login"},
            new int[] {9},
            new int[] {R.layout.dialog_warning_login});
        sIncludes.setIncludes(1, 
            new String[] {"dialog_warning_upgrade"},
            new int[] {7},
            new int[] {R.layout.dialog_warning_upgrade});
        sIncludes.setIncludes(5, 
            new String[] {"dialog_warning_chat"},
            new int[] {11},
            new int[] {R.layout.dialog_warning_chat});
        sIncludes.setIncludes(2, 
            new String[] {"dialog_warning_appraisal"},
             new int[] {8},
             new int[] {R.layout.dialog_warning_appraisal});
        sIncludes.setIncludes(6, 
            new String[] {"dialog_warning_default"},
            new int[] {12},
            new int[] {R.layout.dialog_warning_default});
        sIncludes.setIncludes(4, 
            new String[] {"dialog_warning_report"},
            new int[] {10},
            new int[] {R.layout.dialog_warning_report});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_cancel has no binding expression but is looked up by id into slot 13 so the base
        // class receives its reference.
        sViewsWithIds.put(R.id.iv_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    /**
     * mapBindings walks root once and fills a 14-element array by tag and by id, which the private
     * constructor then unpacks.
     */
    public FragmentWarningDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWarningDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 local fields matches ids 0 to 7 handled in onFieldChange; array indices
        // follow the static slot table, e.g. the upgrade binding comes from slot 7 and the root
        // RelativeLayout from slot 0.
        super(bindingComponent, root, 8
            , (cn.obnotro.xingseapp.databinding.DialogWarningAppraisalBinding) bindings[8]
            , (cn.obnotro.xingseapp.databinding.DialogWarningChatBinding) bindings[11]
            , (cn.obnotro.xingseapp.databinding.DialogWarningDefaultBinding) bindings[12]
            , (cn.obnotro.xingseapp.databinding.DialogWarningLoginBinding) bindings[9]
            , (cn.obnotro.xingseapp.databinding.DialogWarningReportBinding) bindings[10]
            , (cn.obnotro.xingseapp.databinding.DialogWarningUpgradeBinding) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Containers 1 to 6 hold, in order, the upgrade, appraisal, login, report, chat and
        // default includes; only their visibility is ever changed.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tag is cleared once mapBindings has used it to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlMain.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Starts with everything pending, so the first pass sets all visibilities even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any earlier bits; 0x100 lies in both masks 0x140 and
                // 0x180 tested by executeBindings, so the next pass redoes every section.
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, so their own full pass runs when executeBindingsOn
        // reaches them.
        dialogWarningUpgrade.invalidateAll();
        dialogWarningAppraisal.invalidateAll();
        dialogWarningLogin.invalidateAll();
        dialogWarningReport.invalidateAll();
        dialogWarningChat.invalidateAll();
        dialogWarningDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any nested binding still has work; the
            // lock pairs with the setters and executeBindings, which touch the same flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogWarningUpgrade.hasPendingBindings()) {
            return true;
        }
        if (dialogWarningAppraisal.hasPendingBindings()) {
            return true;
        }
        if (dialogWarningLogin.hasPendingBindings()) {
            return true;
        }
        if (dialogWarningReport.hasPendingBindings()) {
            return true;
        }
        if (dialogWarningChat.hasPendingBindings()) {
            return true;
        }
        if (dialogWarningDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 277 and 367 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // stores nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (277 == variableId) {
            setWarningModel((WarningModel) variable);
        }
        else if (367 == variableId) {
            setAppvm((ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarningModel(@Nullable WarningModel WarningModel) {
        // Moves the listener registration for local field 6 to the new model, so changes it
        // reports later reach onFieldChange.
        updateRegistration(6, WarningModel);
        this.mWarningModel = WarningModel;
        synchronized(this) {
            // Bit 0x40 falls in mask 0x140, so the next executeBindings recomputes visibilities
            // and pushes the model into all six includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    public void setAppvm(@Nullable ApplicationViewModel Appvm) {
        updateRegistration(7, Appvm);
        this.mAppvm = Appvm;
        synchronized(this) {
            // Bit 0x80 is outside 0x140 but inside 0x180, so only the login include's appvm is
            // refreshed and the visibilities stay as they were.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is set on every nested binding as on this one.
        dialogWarningUpgrade.setLifecycleOwner(lifecycleOwner);
        dialogWarningAppraisal.setLifecycleOwner(lifecycleOwner);
        dialogWarningLogin.setLifecycleOwner(lifecycleOwner);
        dialogWarningReport.setLifecycleOwner(lifecycleOwner);
        dialogWarningChat.setLifecycleOwner(lifecycleOwner);
        dialogWarningDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are the included bindings, 6 the model and 7 appvm; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogWarningReport((cn.obnotro.xingseapp.databinding.DialogWarningReportBinding) object, fieldId);
            case 1 :
                return onChangeDialogWarningLogin((cn.obnotro.xingseapp.databinding.DialogWarningLoginBinding) object, fieldId);
            case 2 :
                return onChangeDialogWarningChat((cn.obnotro.xingseapp.databinding.DialogWarningChatBinding) object, fieldId);
            case 3 :
                return onChangeDialogWarningAppraisal((cn.obnotro.xingseapp.databinding.DialogWarningAppraisalBinding) object, fieldId);
            case 4 :
                return onChangeDialogWarningUpgrade((cn.obnotro.xingseapp.databinding.DialogWarningUpgradeBinding) object, fieldId);
            case 5 :
                return onChangeDialogWarningDefault((cn.obnotro.xingseapp.databinding.DialogWarningDefaultBinding) object, fieldId);
            case 6 :
                return onChangeWarningModel((WarningModel) object, fieldId);
            case 7 :
                return onChangeAppvm((ApplicationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogWarningReport(cn.obnotro.xingseapp.databinding.DialogWarningReportBinding DialogWarningReport, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; that bit is in neither 0x140 nor
        // 0x180, so it leads only to the nested bindings being executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWarningLogin(cn.obnotro.xingseapp.databinding.DialogWarningLoginBinding DialogWarningLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWarningChat(cn.obnotro.xingseapp.databinding.DialogWarningChatBinding DialogWarningChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWarningAppraisal(cn.obnotro.xingseapp.databinding.DialogWarningAppraisalBinding DialogWarningAppraisal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWarningUpgrade(cn.obnotro.xingseapp.databinding.DialogWarningUpgradeBinding DialogWarningUpgrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogWarningDefault(cn.obnotro.xingseapp.databinding.DialogWarningDefaultBinding DialogWarningDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWarningModel(WarningModel WarningModel, int fieldId) {
        // Field id 0 sets the same bit as setWarningModel, so a whole-model change reported by the
        // model redoes visibilities; other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppvm(ApplicationViewModel Appvm, int fieldId) {
        // Same as the model case but with bit 0x80, which only refreshes the login include's
        // appvm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean warningModelWarningActionWARNING_DEFAULT = false;
        boolean warningModelWarningActionWARNING_UPDATE = false;
        boolean warningModelWarningActionWARNING_LOGIN = false;
        boolean warningModelWarningActionWARNING_CHAT = false;
        boolean warningModelWarningActionWARNING_REPORT = false;
        boolean warningModelWarningActionWARNING_APPRAISAL = false;
        int warningModelWarningActionWARNING_DEFAULTViewVISIBLEViewGONE = 0;
        int warningModelWarningActionWARNING_UPDATEViewVISIBLEViewGONE = 0;
        int warningModelWarningActionWARNING_LOGINViewVISIBLEViewGONE = 0;
        int warningModelWarningActionWARNING_CHATViewVISIBLEViewGONE = 0;
        int warningModelWarningActionWARNING_REPORTViewVISIBLEViewGONE = 0;
        int warningModelWarningActionWARNING_APPRAISALViewVISIBLEViewGONE = 0;
        WarningModel.WarningAction warningModelWarningAction = null;
        // Fields are read once into locals, so the whole pass uses one model and one appvm even if
        // a setter replaces them meanwhile.
        WarningModel warningModel = mWarningModel;
        ApplicationViewModel appvm = mAppvm;

        // 0x140 is the model bit 0x40 plus the full-invalidate bit 0x100.
        if ((dirtyFlags & 0x140L) != 0) {
                // With a null model the action stays null, every comparison below is false and all
                // six containers end up GONE; the same holds for any action other than the six
                // compared here.
                if (warningModel != null) {
                    // read warningModel.warningAction
                    warningModelWarningAction = warningModel.getWarningAction();
                }

                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_DEFAULT
                warningModelWarningActionWARNING_DEFAULT = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_DEFAULT);
                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_UPDATE
                warningModelWarningActionWARNING_UPDATE = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_UPDATE);
                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_LOGIN
                warningModelWarningActionWARNING_LOGIN = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_LOGIN);
                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_CHAT
                warningModelWarningActionWARNING_CHAT = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_CHAT);
                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_REPORT
                warningModelWarningActionWARNING_REPORT = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_REPORT);
                // read warningModel.warningAction == WarningModel.WarningAction.WARNING_APPRAISAL
                warningModelWarningActionWARNING_APPRAISAL = (warningModelWarningAction) == (WarningModel.WarningAction.WARNING_APPRAISAL);
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_DEFAULT) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_UPDATE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_LOGIN) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_CHAT) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_REPORT) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(warningModelWarningActionWARNING_APPRAISAL) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // only the container matching the current warning action is shown
                warningModelWarningActionWARNING_DEFAULTViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_DEFAULT) ? (View.VISIBLE) : (View.GONE));
                // For example an action of WARNING_LOGIN yields VISIBLE only for the login value
                // and GONE for the other five.
                warningModelWarningActionWARNING_UPDATEViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_UPDATE) ? (View.VISIBLE) : (View.GONE));
                warningModelWarningActionWARNING_LOGINViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_LOGIN) ? (View.VISIBLE) : (View.GONE));
                warningModelWarningActionWARNING_CHATViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_CHAT) ? (View.VISIBLE) : (View.GONE));
                warningModelWarningActionWARNING_REPORTViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_REPORT) ? (View.VISIBLE) : (View.GONE));
                warningModelWarningActionWARNING_APPRAISALViewVISIBLEViewGONE = ((warningModelWarningActionWARNING_APPRAISAL) ? (View.VISIBLE) : (View.GONE));
        }

        // All six includes get the same model, shown or not, so a hidden dialog already holds
        // current data when the action switches to it.
        if ((dirtyFlags & 0x140L) != 0) {
            this.dialogWarningAppraisal.setWarningModel(warningModel);
            this.dialogWarningChat.setWarningModel(warningModel);
            this.dialogWarningDefault.setWarningModel(warningModel);
            this.dialogWarningLogin.setWarningModel(warningModel);
            this.dialogWarningReport.setWarningModel(warningModel);
            this.dialogWarningUpgrade.setWarningModel(warningModel);
            // Container numbers do not follow the field order: 1 is upgrade, 2 appraisal, 3 login,
            // 4 report, 5 chat and 6 default, matching the static include table.
            this.mboundView1.setVisibility(warningModelWarningActionWARNING_UPDATEViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(warningModelWarningActionWARNING_APPRAISALViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(warningModelWarningActionWARNING_LOGINViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(warningModelWarningActionWARNING_REPORTViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(warningModelWarningActionWARNING_CHATViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(warningModelWarningActionWARNING_DEFAULTViewVISIBLEViewGONE);
        }
        // 0x180 is the appvm bit 0x80 plus the full-invalidate bit; only the login include takes
        // appvm.
        if ((dirtyFlags & 0x180L) != 0) {
            this.dialogWarningLogin.setAppvm(appvm);
        }
        // Nested passes run on every call whatever bits were set, which is why bits 0x1 to 0x20
        // need no branch of their own here.
        executeBindingsOn(dialogWarningUpgrade);
        executeBindingsOn(dialogWarningAppraisal);
        executeBindingsOn(dialogWarningLogin);
        executeBindingsOn(dialogWarningReport);
        executeBindingsOn(dialogWarningChat);
        executeBindingsOn(dialogWarningDefault);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialogWarningReport
        0x2L: dialogWarningLogin
        0x4L: dialogWarningChat
        0x8L: dialogWarningAppraisal
        0x10L: dialogWarningUpgrade
        0x20L: dialogWarningDefault
        0x40L: warningModel
        0x80L: appvm
        0x100L: invalidate all
    */
}

/*
 * Binds the daily sign layout to a DailySignViewModel. It keeps the root's views and four included
 * option bindings, listens for property changes on the view model, its question model, that
 * model's user and the four option models, and writes texts, visibilities and option models into
 * the views. Each change handler only ORs a bit into mDirtyFlags under the object's lock, and
 * setVm, invalidateAll and the base class then ask for a rebind. executeBindings later takes and
 * clears those bits and recomputes just the expressions whose masks they hit. Bit 0x20000 is in
 * every mask, so invalidateAll recomputes everything; the included option bindings get their
 * models from that pass and run right after it.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ActivityDailySignBindingImpl extends ActivityDailySignBinding  {

    /**
     * Plan for 25 binding slots: the view in slot 3 hosts four daily_sign_option layouts, whose
     * bindings land in slots 7 to 10.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 11 to 24, for views that are found by id but get no value written
     * here; slots 0 to 6 hold the views this class tags or writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The start value -1
     * sets all bits and is replaced by 0x20000 when the constructor calls invalidateAll. Each low
     * bit records one source change, for example 0x2 for the view model itself and 0x1, 0x8, 0x80
     * and 0x200 for options 3, 1, 0 and 2.
     */
    private long mDirtyFlags = -1L;
    static {
        // 25 is the highest slot used, 24, plus one.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"daily_sign_option", "daily_sign_option", "daily_sign_option", "daily_sign_option"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.daily_sign_option,
                R.layout.daily_sign_option,
                R.layout.daily_sign_option,
                R.layout.daily_sign_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_area, 11);
        sViewsWithIds.put(R.id.top_container, 12);
        sViewsWithIds.put(R.id.item_pic, 13);
        sViewsWithIds.put(R.id.top_bottom_container, 14);
        sViewsWithIds.put(R.id.post, 15);
        sViewsWithIds.put(R.id.calender, 16);
        sViewsWithIds.put(R.id.bottom_area, 17);
        sViewsWithIds.put(R.id.open_notice, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.back_btn, 20);
        sViewsWithIds.put(R.id.download_btn, 21);
        sViewsWithIds.put(R.id.download_btn_content, 22);
        sViewsWithIds.put(R.id.pane_image_full_screen, 23);
        sViewsWithIds.put(R.id.image_full_screen, 24);
    }

    public ActivityDailySignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 25-entry array from sIncludes
        // and sViewsWithIds; the private constructor then hands the entries out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDailySignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed on is the number of observable slots, matching cases 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (cn.obnotro.xingseapp.databinding.DailySignOptionBinding) bindings[7]
            , (cn.obnotro.xingseapp.databinding.DailySignOptionBinding) bindings[8]
            , (cn.obnotro.xingseapp.databinding.DailySignOptionBinding) bindings[9]
            , (cn.obnotro.xingseapp.databinding.DailySignOptionBinding) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[24]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Once the views are collected into the array, their tags are cleared to null.
        this.btnToDailySign.setTag(null);
        this.fromUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, then schedules a first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x20000 alone already hits every mask in
                // executeBindings.
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        dailySignOptionA.invalidateAll();
        dailySignOptionB.invalidateAll();
        dailySignOptionC.invalidateAll();
        dailySignOptionD.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then each included binding; true means
        // a pass would change something here or in any of the four options.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dailySignOptionA.hasPendingBindings()) {
            return true;
        }
        if (dailySignOptionB.hasPendingBindings()) {
            return true;
        }
        if (dailySignOptionC.hasPendingBindings()) {
            return true;
        }
        if (dailySignOptionD.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.sign.DailySignActivity.DailySignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.sign.DailySignActivity.DailySignViewModel Vm) {
        // The new model is registered in local slot 1 before it is stored, so its later property
        // changes arrive through onFieldChange case 1 and onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads vm, so a new model recomputes every value
            // derived from it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so all five share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dailySignOptionA.setLifecycleOwner(lifecycleOwner);
        this.dailySignOptionB.setLifecycleOwner(lifecycleOwner);
        this.dailySignOptionC.setLifecycleOwner(lifecycleOwner);
        this.dailySignOptionD.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 3, 7 and 9 hold list entries 3,
        // 1, 0 and 2, 1 the view model, 2 the question's user and 6 the question model; 4, 5, 8
        // and 10 belong to the included option bindings. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOptionsGetInt3((com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel) object, fieldId);
            case 1 :
                return onChangeVm((com.mirivex.app.pages.sign.DailySignActivity.DailySignViewModel) object, fieldId);
            case 2 :
                return onChangeVmQuestionModelUser((com.mirivex.generatedAPI.api.model.User) object, fieldId);
            case 3 :
                return onChangeVmOptionsGetInt1((com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel) object, fieldId);
            case 4 :
                return onChangeDailySignOptionA((cn.obnotro.xingseapp.databinding.DailySignOptionBinding) object, fieldId);
            case 5 :
                return onChangeDailySignOptionB((cn.obnotro.xingseapp.databinding.DailySignOptionBinding) object, fieldId);
            case 6 :
                return onChangeVmQuestionModel((com.mirivex.generatedAPI.api.model.DailyQuestion) object, fieldId);
            case 7 :
                return onChangeVmOptionsGetInt0((com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel) object, fieldId);
            case 8 :
                return onChangeDailySignOptionC((cn.obnotro.xingseapp.databinding.DailySignOptionBinding) object, fieldId);
            case 9 :
                return onChangeVmOptionsGetInt2((com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel) object, fieldId);
            case 10 :
                return onChangeDailySignOptionD((cn.obnotro.xingseapp.databinding.DailySignOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOptionsGetInt3(com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel VmOptionsGetInt3, int fieldId) {
        // Field 0 means the whole object changed; any other field of this option returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.mirivex.app.pages.sign.DailySignActivity.DailySignViewModel Vm, int fieldId) {
        // Each recognised field sets the bit that its dependent expressions test. For example,
        // 0x800 reaches only mask 0x20802 for the photo-time text, and 0x2000 reaches only the
        // isAwakeQuestion read and mask 0x23002 for mboundView4's text; unknown fields return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 415) {
            // Field 415 shares bit 0x40 with a whole change of the question model, so it reruns
            // the question-model chain and the button visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionModelUser(com.mirivex.generatedAPI.api.model.User VmQuestionModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionsGetInt1(com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel VmOptionsGetInt1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignOptionA(cn.obnotro.xingseapp.databinding.DailySignOptionBinding DailySignOptionA, int fieldId) {
        // Bits 0x10, 0x20, 0x100 and 0x400 from the included bindings appear in no mask of
        // executeBindings; they only keep mDirtyFlags non-zero, so hasPendingBindings reports true
        // until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignOptionB(cn.obnotro.xingseapp.databinding.DailySignOptionBinding DailySignOptionB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionModel(com.mirivex.generatedAPI.api.model.DailyQuestion VmQuestionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionsGetInt0(com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel VmOptionsGetInt0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignOptionC(cn.obnotro.xingseapp.databinding.DailySignOptionBinding DailySignOptionC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionsGetInt2(com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel VmOptionsGetInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignOptionD(cn.obnotro.xingseapp.databinding.DailySignOptionBinding DailySignOptionD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local so every expression in this pass sees the same model.
        com.mirivex.app.pages.sign.DailySignActivity.DailySignViewModel vm = mVm;
        com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel vmOptionsA = null;
        com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel vmOptionsB = null;
        com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel vmOptionsC = null;
        com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel vmOptionsD = null;
        java.util.List<com.mirivex.app.pages.sign.DailySignActivity.SingleOptionModel> vmOptions = null;
        java.lang.String vmPhotoTakeTime = null;
        java.lang.String photoTimeText = null;
        com.mirivex.generatedAPI.api.model.DailyQuestion vmQuestionModel = null;
        com.mirivex.generatedAPI.api.model.User vmQuestionModelUser = null;
        java.lang.String vmQuestionModelUserNickname = null;
        boolean vmQuestionModelUserNicknameLongNickname = false;
        java.lang.String shortNickname = null;
        java.lang.String fromUserText = null;
        boolean vmIsAwakeQuestion = false;
        int mboundView1Visibility = 0;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.Boolean vmQuestionModelAnswered = null;
        int btnToDailySignVisibility = 0;

        // Bits from 0x40000 upward are never stored in mDirtyFlags. They are added only to this
        // local copy to record which branch of a conditional was chosen, so the later steps
        // compute only that branch's value.
        if ((dirtyFlags & 0x3facfL) != 0) {

            if ((dirtyFlags & 0x20802L) != 0) {
                if (vm != null) {
                    // read vm.photoTakeTime
                    vmPhotoTakeTime = vm.getPhotoTakeTime();
                }
                // Without a view model the format argument is null, and the string is still
                // formatted.
                photoTimeText = mboundView1.getResources().getString(R.string.text_photo_time, vmPhotoTakeTime);
            }
            if ((dirtyFlags & 0x2428bL) != 0) {
                if (vm != null) {
                    // read vm.options
                    vmOptions = vm.getOptions();
                }

                // Each entry is read only if its own bit, the options bit 0x4000, 0x2 or 0x20000
                // is set. A non-null options list must hold at least four entries, or get(3)
                // throws.
                if ((dirtyFlags & 0x24003L) != 0) {
                    // read vm.options.get(3)
                    if (vmOptions != null) {
                        vmOptionsD = vmOptions.get(3);
                    }
                    // Registers slot 0 on whatever entry is now at index 3, so its later changes
                    // set bit 0x1 through onFieldChange case 0.
                    updateRegistration(0, vmOptionsD);
                }
                if ((dirtyFlags & 0x2400aL) != 0) {
                    // read vm.options.get(1)
                    if (vmOptions != null) {
                        vmOptionsB = vmOptions.get(1);
                    }
                    updateRegistration(3, vmOptionsB);
                }
                if ((dirtyFlags & 0x24082L) != 0) {
                    // read vm.options.get(0)
                    if (vmOptions != null) {
                        vmOptionsA = vmOptions.get(0);
                    }
                    updateRegistration(7, vmOptionsA);
                }
                if ((dirtyFlags & 0x24202L) != 0) {
                    // read vm.options.get(2)
                    if (vmOptions != null) {
                        vmOptionsC = vmOptions.get(2);
                    }
                    updateRegistration(9, vmOptionsC);
                }
            }
            // Reads the question model and then its user, registering them in slots 6 and 2, so
            // changes in either come back as bits 0x40, 0x4 or 0x8000.
            if ((dirtyFlags & 0x28046L) != 0) {
                if (vm != null) {
                    // read vm.questionModel
                    vmQuestionModel = vm.getQuestionModel();
                }
                updateRegistration(6, vmQuestionModel);

                if (vmQuestionModel != null) {
                    // read vm.questionModel.user
                    vmQuestionModelUser = vmQuestionModel.getUser();
                }
                updateRegistration(2, vmQuestionModelUser);

                // read vm.questionModel.user.nickname
                vmQuestionModelUserNickname = vmQuestionModelUser != null ? vmQuestionModelUser.getNickname() : null;
                // nicknames longer than 10 characters are shortened
                vmQuestionModelUserNicknameLongNickname = (vmQuestionModelUserNickname != null ? vmQuestionModelUserNickname.length() : 0) > 10;
                // Example: an 11-character nickname gives 11 > 10, which sets 0x800000 so that
                // shortNickname is built below. A nickname of exactly 10 characters, or a null one
                // counted as length 0, sets 0x400000, and the full value is used.
                if((dirtyFlags & 0x28046L) != 0) {
                    if(vmQuestionModelUserNicknameLongNickname) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // 0x33042 is the union of the three masks below that depend on isAwakeQuestion;
            // without a view model the flag stays false.
            if ((dirtyFlags & 0x33042L) != 0) {

                    if (vm != null) {
                        // read vm.isAwakeQuestion
                        vmIsAwakeQuestion = vm.getIsAwakeQuestion();
                    }
                // The branch bits 0x80000/0x40000 and 0x2000000/0x1000000 cover mboundView1's
                // visibility and mboundView5's text, 0x200000/0x100000 cover mboundView4's text,
                // and 0x20000000/0x10000000 decide whether the answered flag is read.
                if((dirtyFlags & 0x21002L) != 0) {
                    if(vmIsAwakeQuestion) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x23002L) != 0) {
                    if(vmIsAwakeQuestion) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x31042L) != 0) {
                    if(vmIsAwakeQuestion) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                if ((dirtyFlags & 0x21002L) != 0) {
                    // read vm.isAwakeQuestion ? View.VISIBLE : View.GONE
                    mboundView1Visibility = ((vmIsAwakeQuestion) ? (View.VISIBLE) : (View.GONE));
                    // mboundView1's visibility and mboundView5's text share mask 0x21002 and are
                    // written together at the end.
                    mboundView5Text = ((vmIsAwakeQuestion) ? (mboundView5.getResources().getString(R.string.text_awake_title_2)) : (mboundView5.getResources().getString(R.string.text_this_pic_is_which_flower)));
                }
            }
        }

        if ((dirtyFlags & 0x800000L) != 0) {
                // first 9 characters of the nickname followed by "..."
                shortNickname = (vmQuestionModelUserNickname != null ? vmQuestionModelUserNickname.substring(0, 9) : null) + ("...");
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // Reached only when isAwakeQuestion was true under mask 0x31042. The question
                // model is read again because the earlier read runs under a different mask, and
                // slot 6 is registered again.
                if (vm != null) {
                    // read vm.questionModel
                    vmQuestionModel = vm.getQuestionModel();
                }
                updateRegistration(6, vmQuestionModel);

                if (vmQuestionModel != null) {
                    // read vm.questionModel.answered
                    vmQuestionModelAnswered = vmQuestionModel.getAnswered();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // Reached only in the branch where isAwakeQuestion is false, so then mboundView4
                // shows the view model's oneDayOneFlower text.
                if (vm != null) {
                    // read vm.oneDayOneFlower
                    mboundView4Text = vm.getOneDayOneFlower();
                }
        }
        if ((dirtyFlags & 0x23002L) != 0) {
                // In the awake branch a resource title replaces that text. When mask 0x23002 is
                // clear the value does not matter, because mboundView4 is not written below.
                if (vmIsAwakeQuestion) {
                    mboundView4Text = mboundView4.getResources().getString(R.string.text_awake_title_1);
                }
        }
        else {
                mboundView4Text = null;
        }
        if((dirtyFlags & 0x28046L) != 0) {
                // The format argument is the shortened or full nickname chosen above; a null
                // nickname is passed on as null.
                fromUserText = fromUser.getResources().getString(R.string.text_daily_sign_pic_from_user, ((vmQuestionModelUserNicknameLongNickname) ? (shortNickname) : (vmQuestionModelUserNickname)));
        }
        if((dirtyFlags & 0x31042L) != 0) {
                // read vm.isAwakeQuestion ? vm.questionModel.answered : false
                boolean answeredAwakeQuestion = android.databinding.ViewDataBinding.safeUnbox((vmIsAwakeQuestion) ? (vmQuestionModelAnswered) : (java.lang.Boolean.FALSE));
                if (answeredAwakeQuestion) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                btnToDailySignVisibility = ((answeredAwakeQuestion) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, each under the mask its value was
        // computed with, so a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x31042L) != 0) {
            this.btnToDailySign.setVisibility(btnToDailySignVisibility);
        }
        if ((dirtyFlags & 0x24082L) != 0) {
            // Each included option binding gets the list entry at its position: A index 0, B 1, C
            // 2, D 3.
            this.dailySignOptionA.setVm(vmOptionsA);
        }
        if ((dirtyFlags & 0x2400aL) != 0) {
            this.dailySignOptionB.setVm(vmOptionsB);
        }
        if ((dirtyFlags & 0x24202L) != 0) {
            this.dailySignOptionC.setVm(vmOptionsC);
        }
        if ((dirtyFlags & 0x24003L) != 0) {
            this.dailySignOptionD.setVm(vmOptionsD);
        }
        if ((dirtyFlags & 0x28046L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromUser, fromUserText);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, photoTimeText);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x23002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
        // Included bindings run after their setVm calls, so they bind the models delivered in this
        // same pass.
        executeBindingsOn(dailySignOptionA);
        executeBindingsOn(dailySignOptionB);
        executeBindingsOn(dailySignOptionC);
        executeBindingsOn(dailySignOptionD);
    }
}

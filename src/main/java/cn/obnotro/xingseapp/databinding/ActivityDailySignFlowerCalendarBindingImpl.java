/*
 * Binds one view model to the views of a single inflated layout. The model supplies a day, a
 * month-year text, a daily question, four point flags, a continuous-day count, a QR image and a
 * screenshot mode. Setting the model registers a listener on it, and a second listener follows
 * whichever daily question object the model currently holds. Each property change sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object's lock, recomputes only the values whose bits are set, and writes them to the matching
 * views. The included toolbar binding receives the same invalidation, pending-check,
 * lifecycle-owner and flush calls, so both bindings stay in step.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ActivityDailySignFlowerCalendarBindingImpl extends ActivityDailySignFlowerCalendarBinding {

    /**
     * Include table sized for the layout's 39 binding slots: the view in slot 1 contains the
     * included layout_toolbar, and that layout's binding object is placed in slot 27.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 must match the array size passed to mapBindings in the public constructor, or a slot
        // index could fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"},
            new int[] {27},
            new int[] {R.layout.layout_toolbar});
        // Views that are found only by id: mapBindings puts each one into the given slot, 28 to
        // 38, so the base constructor can receive it. executeBindings never writes any of these
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_screenshot_container, 28);
        sViewsWithIds.put(R.id.tv_month_sign, 29);
        sViewsWithIds.put(R.id.tv_share_month_sign, 30);
        sViewsWithIds.put(R.id.point_one, 31);
        sViewsWithIds.put(R.id.point_two, 32);
        sViewsWithIds.put(R.id.point_three, 33);
        sViewsWithIds.put(R.id.point_four, 34);
        sViewsWithIds.put(R.id.point_five, 35);
        sViewsWithIds.put(R.id.view_calendar, 36);
        sViewsWithIds.put(R.id.share, 37);
        sViewsWithIds.put(R.id.confirm_item_cancel, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Hidden while vm.takingScreenshot is true and shown otherwise, switched together with
     * bottomArea and llCenterContent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Receives the text_sign_continue_day string formatted with vm.continueDays.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * First point: its background is oval_signin when pointLight.get(0) is true and oval_unsignin
     * otherwise, with a null element counting as false. Points 1 to 3 each use a connector View,
     * an ImageView and a TextView, in that order: 17–19, 20–22 and 23–25.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Visible only when continueDays unboxes to 0, which also covers a null count or a null view
     * model.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Connector before point 1: a color drawable, light_green when pointLight.get(1) is true and
     * GrayCACACA otherwise.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shown only while point 1 is unlit, so lighting the point hides this text. mboundView22 and
     * mboundView25 do the same for points 2 and 3.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Loads vm.dailyQuestion.imageUrl through the image view's static setImageUrl adapter.
     */
    @NonNull
    private final com.obnotro.npuitoolkit.control.NPBindingImageView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * mboundView3 to mboundView8 show, in order: vm.day, the month-year string, and the daily
     * question's answer, dailyWord, luckyTitle and luckyContent.
     */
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
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Pending-change bits. 0x1 is the whole view model, 0x2 the toolbar, 0x4 the question
     * reference, 0x8 to 0x200 single view model properties, 0x400 to 0x8000 single question
     * properties, and 0x10000 a full invalidation. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 0x10000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 39-entry array with the tagged views, the id
     * views from sViewsWithIds and the included toolbar binding. It then hands the array to the
     * private constructor.
     */
    public ActivityDailySignFlowerCalendarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityDailySignFlowerCalendarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 (view model), 1 (toolbar) and 2
        // (daily question) in onFieldChange. The remaining arguments pass array slots to the base
        // class; each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[27]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            );
        // Clearing the tags removes the binding markers the layout put on these views once they
        // are mapped, leaving the tag free.
        this.bottomArea.setTag(null);
        this.ivQr.setTag(null);
        this.llCenterContent.setTag(null);
        this.llContent.setTag(null);
        // Slot 0 is the layout's root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shareScreenshotBottom.setTag(null);
        this.tvToDetail.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: earlier bits are replaced by the single bit 0x10000. Every read and
        // write mask in executeBindings contains that bit, so nothing is lost and every value is
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated too, keeping both
        // refreshed in the same cycle.
        naviBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, then defers to the toolbar binding.
     * Either side having work makes the answer true.
     */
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
        return false;
    }

    /**
     * 329 is the id of the vm variable, the only variable this binding accepts. Any other id
     * returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity.FlowerCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity.FlowerCalendarViewModel Vm) {
        // Moves listener slot 0 to this view model, so its property notifications reach
        // onFieldChange case 0. Passing null drops the old listener and leaves no new one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new model recomputes every value except
            // the toolbar's own.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 329 changed, then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so both observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.naviBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field id it was registered under. true requests a rebind; false
     * means the property is not used by this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity.FlowerCalendarViewModel) object, fieldId);
            case 1 :
                return onChangeNaviBar((cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmDailyQuestion((com.mirivex.generatedAPI.api.model.DailyQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity.FlowerCalendarViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed, so bit 0x1 makes every dependent value
        // recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 459) {
            // Property ids map one-to-one to bits. 459→0x4 (dailyQuestion, which also re-registers
            // the question listener), 433→0x8 (day), 325→0x10 and 253→0x20 (both feed the
            // month-year text), 258→0x40 (takingScreenshot), 456→0x80 (qrImage), 305→0x100
            // (continueDays), 364→0x200 (pointLight).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 433) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object toolbar change is recognised. Its bit 0x2 lies outside the value mask
     * 0x1fffd, so it skips all value work and only reaches executeBindingsOn(naviBar).
     */
    private boolean onChangeNaviBar(cn.obnotro.xingseapp.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listens to the question object held by the model. fieldId 0 reuses bit 0x4, the same bit as
     * the model's dailyQuestion property, so the image and all five question texts refresh.
     */
    private boolean onChangeVmDailyQuestion(com.mirivex.generatedAPI.api.model.DailyQuestion VmDailyQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            // Per-property bits: 111→0x400 imageUrl, 54→0x800 answer, 42→0x1000 dailyWord,
            // 196→0x2000 luckyTitle, 212→0x4000 luckyContent, 134→0x8000 flowerDesc.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads model values only for set bits, then it writes only to
     * views whose mask matches. Each write uses the same mask as its read, so untouched views keep
     * their current content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once. Every local starts as null, false or 0, and those defaults are what the
        // views receive when vm is null.
        com.mirivex.app.pages.sign.DailySignFlowerCalendarActivity.FlowerCalendarViewModel vm = mVm;
        java.lang.String vmYear = null;
        java.lang.String vmMonth = null;
        java.lang.String vmMonthYearText = null;
        java.lang.String vmDay = null;
        com.mirivex.generatedAPI.api.model.DailyQuestion vmDailyQuestion = null;
        java.lang.String vmDailyQuestionImageUrl = null;
        java.lang.String vmDailyQuestionAnswer = null;
        java.lang.String vmDailyQuestionFlowerDesc = null;
        java.lang.String vmDailyQuestionLuckyTitle = null;
        java.lang.String vmDailyQuestionLuckyContent = null;
        java.lang.String vmDailyQuestionDailyWord = null;
        java.util.List<java.lang.Boolean> vmPointLight = null;
        java.lang.Boolean vmPointLightGet3_3 = null;
        java.lang.Boolean vmPointLightGet1_1 = null;
        java.lang.Boolean vmPointLightGet0_0 = null;
        java.lang.Boolean vmPointLightGet2_2 = null;
        boolean vmPointLightGet3SafeUnbox0 = false;
        boolean vmPointLightGet3SafeUnbox1 = false;
        boolean vmPointLightGet1SafeUnbox1 = false;
        boolean vmPointLightGet1SafeUnbox0 = false;
        boolean vmPointLightGet0SafeUnbox0 = false;
        boolean vmPointLightGet2SafeUnbox0 = false;
        boolean vmPointLightGet2SafeUnbox1 = false;
        int vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = 0;
        android.graphics.drawable.Drawable vmPointLightGet3SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = null;
        int vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = 0;
        android.graphics.drawable.Drawable vmPointLightGet1SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = null;
        android.graphics.drawable.Drawable vmPointLightGet0SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = null;
        android.graphics.drawable.Drawable vmPointLightGet2SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = null;
        int vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = 0;
        int vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone = 0;
        int vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewVisible = 0;
        int vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone = 0;
        boolean vmTakingScreenshot = false;
        boolean notVmTakingScreenshot = false;
        int vmTakingScreenshotBooleanInvisibleVmTakingScreenshotBooleanVisibleViewGone = 0;
        int vmTakingScreenshotBooleanVisibleVmTakingScreenshotBooleanGone = 0;
        java.lang.Integer vmContinueDays = null;
        int vmContinueDaysSafeUnbox = 0;
        boolean vmContinueDaysSafeUnboxVmContinueDays0 = false;
        int vmContinueDaysSafeUnboxVmContinueDays0ViewGone = 0;
        java.lang.String vmContinueDaysViewGetResourcesGetStringRStringTextSignContinueDayVmContinueDays = null;
        java.lang.Object vmQrImage = null;

        // 0x1fffd is every bit from 0x1 to 0x10000 except the toolbar bit 0x2, so a toolbar-only
        // change skips the whole read phase.
        if ((dirtyFlags & 0x1fffdL) != 0) {


                // Triggered by the whole model, bit 0x10 or 0x20, or full invalidation. Both month
                // and year are re-read, and month is passed before year into
                // text_flower_calendar_month_year.
                if (((dirtyFlags & 0x10031L) != 0)) {

                        if (vm != null) {
                            // read vm.year
                            vmYear = vm.getYear();
                            // read vm.month
                            vmMonth = vm.getMonth();
                        }

                        // read @string/text_flower_calendar_month_year(vm.month,vm.year)
                        vmMonthYearText = mboundView4.getResources().getString(R.string.text_flower_calendar_month_year, vmMonth, vmYear);
                }
                // Only bit 0x8, the whole model or full invalidation re-read the day.
                if (((dirtyFlags & 0x10009L) != 0)) {

                        if (vm != null) {
                            // read vm.day
                            vmDay = vm.getDay();
                        }
                }
                // 0x1fc05 covers the reference bits and every question property bit, so any of
                // them re-reads the current question reference.
                if (((dirtyFlags & 0x1fc05L) != 0)) {

                        if (vm != null) {
                            // read vm.dailyQuestion
                            vmDailyQuestion = vm.getDailyQuestion();
                        }
                        // Moves listener slot 2 to the question now held. This also runs when the
                        // question is null, which removes the listener from a replaced question.
                        updateRegistration(2, vmDailyQuestion);


                        // Each field is read only when its own bit or a reference-level bit (0x1,
                        // 0x4, 0x10000) is set. Example: answer changes (id 54), giving flags
                        // 0x800. 0x800 & 0x1fc05 is nonzero, so the question is re-read, but only
                        // the 0x10805 test passes, so only answer is read and only mboundView5 is
                        // written.
                        if (((dirtyFlags & 0x10405L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.imageUrl
                            vmDailyQuestionImageUrl = vmDailyQuestion.getImageUrl();
                        }
                        if (((dirtyFlags & 0x10805L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.answer
                            vmDailyQuestionAnswer = vmDailyQuestion.getAnswer();
                        }
                        if (((dirtyFlags & 0x18005L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.flowerDesc
                            vmDailyQuestionFlowerDesc = vmDailyQuestion.getFlowerDesc();
                        }
                        if (((dirtyFlags & 0x12005L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.luckyTitle
                            vmDailyQuestionLuckyTitle = vmDailyQuestion.getLuckyTitle();
                        }
                        if (((dirtyFlags & 0x14005L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.luckyContent
                            vmDailyQuestionLuckyContent = vmDailyQuestion.getLuckyContent();
                        }
                        if (((dirtyFlags & 0x11005L) != 0) && (vmDailyQuestion != null)) {
                            // read vm.dailyQuestion.dailyWord
                            vmDailyQuestionDailyWord = vmDailyQuestion.getDailyWord();
                        }
                }
                // Bit 0x200, the whole model or full invalidation recompute all four points at
                // once.
                if (((dirtyFlags & 0x10201L) != 0)) {

                        if (vm != null) {
                            // read vm.pointLight
                            vmPointLight = vm.getPointLight();
                        }
                        // Indices 0 to 3 are read, so a list shorter than four makes List.get
                        // throw IndexOutOfBoundsException. A null list leaves all four null, and
                        // safeUnbox then turns every null into false, so every point shows as
                        // unlit.
                        if (vmPointLight != null) {
                            // read vm.pointLight.get(3)
                            vmPointLightGet3_3 = vmPointLight.get(3);
                            // read vm.pointLight.get(1)
                            vmPointLightGet1_1 = vmPointLight.get(1);
                            // read vm.pointLight.get(0)
                            vmPointLightGet0_0 = vmPointLight.get(0);
                            // read vm.pointLight.get(2)
                            vmPointLightGet2_2 = vmPointLight.get(2);
                        }


                        // read safeUnbox(vm.pointLight.get(3))
                        vmPointLightGet3SafeUnbox0 = android.databinding.ViewDataBinding.safeUnbox(vmPointLightGet3_3);
                        // read safeUnbox(vm.pointLight.get(1))
                        vmPointLightGet1SafeUnbox1 = android.databinding.ViewDataBinding.safeUnbox(vmPointLightGet1_1);
                        // read safeUnbox(vm.pointLight.get(0))
                        vmPointLightGet0SafeUnbox0 = android.databinding.ViewDataBinding.safeUnbox(vmPointLightGet0_0);
                        // read safeUnbox(vm.pointLight.get(2))
                        vmPointLightGet2SafeUnbox0 = android.databinding.ViewDataBinding.safeUnbox(vmPointLightGet2_2);
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet3SafeUnbox0) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet1SafeUnbox1) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet0SafeUnbox0) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet2SafeUnbox0) {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }

                        // read safeUnbox(vm.pointLight.get(3)) ? @color/light_green : @color/GrayCACACA
                        vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = ((vmPointLightGet3SafeUnbox0) ? (getColorFromResource(mboundView23, R.color.light_green)) : (getColorFromResource(mboundView23, R.color.GrayCACACA)));
                        // read !safeUnbox(vm.pointLight.get(3))
                        vmPointLightGet3SafeUnbox1 = !vmPointLightGet3SafeUnbox0;
                        // read safeUnbox(vm.pointLight.get(3)) ? @drawable/oval_signin : @drawable/oval_unsignin
                        vmPointLightGet3SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = ((vmPointLightGet3SafeUnbox0) ? (getDrawableFromResource(mboundView24, R.drawable.oval_signin)) : (getDrawableFromResource(mboundView24, R.drawable.oval_unsignin)));
                        // read !safeUnbox(vm.pointLight.get(1))
                        vmPointLightGet1SafeUnbox0 = !vmPointLightGet1SafeUnbox1;
                        // read safeUnbox(vm.pointLight.get(1)) ? @color/light_green : @color/GrayCACACA
                        vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = ((vmPointLightGet1SafeUnbox1) ? (getColorFromResource(mboundView17, R.color.light_green)) : (getColorFromResource(mboundView17, R.color.GrayCACACA)));
                        // read safeUnbox(vm.pointLight.get(1)) ? @drawable/oval_signin : @drawable/oval_unsignin
                        vmPointLightGet1SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = ((vmPointLightGet1SafeUnbox1) ? (getDrawableFromResource(mboundView18, R.drawable.oval_signin)) : (getDrawableFromResource(mboundView18, R.drawable.oval_unsignin)));
                        // read safeUnbox(vm.pointLight.get(0)) ? @drawable/oval_signin : @drawable/oval_unsignin
                        vmPointLightGet0SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = ((vmPointLightGet0SafeUnbox0) ? (getDrawableFromResource(mboundView15, R.drawable.oval_signin)) : (getDrawableFromResource(mboundView15, R.drawable.oval_unsignin)));
                        // read !safeUnbox(vm.pointLight.get(2))
                        vmPointLightGet2SafeUnbox1 = !vmPointLightGet2SafeUnbox0;
                        // read safeUnbox(vm.pointLight.get(2)) ? @drawable/oval_signin : @drawable/oval_unsignin
                        vmPointLightGet2SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin = ((vmPointLightGet2SafeUnbox0) ? (getDrawableFromResource(mboundView21, R.drawable.oval_signin)) : (getDrawableFromResource(mboundView21, R.drawable.oval_unsignin)));
                        // read safeUnbox(vm.pointLight.get(2)) ? @color/light_green : @color/GrayCACACA
                        vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA = ((vmPointLightGet2SafeUnbox0) ? (getColorFromResource(mboundView20, R.color.light_green)) : (getColorFromResource(mboundView20, R.color.GrayCACACA)));
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet3SafeUnbox1) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet1SafeUnbox0) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        if((dirtyFlags & 0x10201L) != 0) {
                            if(vmPointLightGet2SafeUnbox1) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read !safeUnbox(vm.pointLight.get(3)) ? View.VISIBLE : View.GONE
                        vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone = ((vmPointLightGet3SafeUnbox1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !safeUnbox(vm.pointLight.get(1)) ? View.VISIBLE : View.GONE
                        vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewVisible = ((vmPointLightGet1SafeUnbox0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !safeUnbox(vm.pointLight.get(2)) ? View.VISIBLE : View.GONE
                        vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone = ((vmPointLightGet2SafeUnbox1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // takingScreenshot defaults to false when vm is null, which gives the normal,
                // non-screenshot layout.
                if (((dirtyFlags & 0x10041L) != 0)) {


                        if (vm != null) {
                            // read vm.takingScreenshot
                            vmTakingScreenshot = vm.isTakingScreenshot();
                        }
                        if((dirtyFlags & 0x10041L) != 0) {
                            if(vmTakingScreenshot) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                        // read !vm.takingScreenshot
                        notVmTakingScreenshot = !vmTakingScreenshot;
                        // read vm.takingScreenshot ? View.VISIBLE : View.GONE
                        vmTakingScreenshotBooleanVisibleVmTakingScreenshotBooleanGone = ((vmTakingScreenshot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        if((dirtyFlags & 0x10041L) != 0) {
                            if(notVmTakingScreenshot) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // read !vm.takingScreenshot ? View.VISIBLE : View.GONE
                        vmTakingScreenshotBooleanInvisibleVmTakingScreenshotBooleanVisibleViewGone = ((notVmTakingScreenshot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The string receives the boxed Integer unchanged, while the visibility test
                // unboxes null to 0. Example: continueDays 5 makes mboundView16 GONE; 0 or null
                // makes it VISIBLE.
                if (((dirtyFlags & 0x10101L) != 0)) {

                        if (vm != null) {
                            // read vm.continueDays
                            vmContinueDays = vm.getContinueDays();
                        }


                        // read safeUnbox(vm.continueDays)
                        vmContinueDaysSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(vmContinueDays);
                        // read @string/text_sign_continue_day(vm.continueDays)
                        vmContinueDaysViewGetResourcesGetStringRStringTextSignContinueDayVmContinueDays = mboundView14.getResources().getString(R.string.text_sign_continue_day, vmContinueDays);
                        // read safeUnbox(vm.continueDays) == 0
                        vmContinueDaysSafeUnboxVmContinueDays0 = (vmContinueDaysSafeUnbox == 0);
                        if((dirtyFlags & 0x10101L) != 0) {
                            if(vmContinueDaysSafeUnboxVmContinueDays0) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }

                        // read safeUnbox(vm.continueDays) == 0 ? View.VISIBLE : View.GONE
                        vmContinueDaysSafeUnboxVmContinueDays0ViewGone = ((vmContinueDaysSafeUnboxVmContinueDays0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // qrImage is an untyped Object and goes to setImageUrl without conversion.
                if (((dirtyFlags & 0x10081L) != 0)) {

                        if (vm != null) {
                            // read vm.qrImage
                            vmQrImage = vm.getQrImage();
                        }
                }
        }

        // Screenshot mode swaps two groups. When true, bottomArea, llCenterContent and
        // mboundView13 are GONE and shareScreenshotBottom is VISIBLE; when false, the reverse.
        if ((dirtyFlags & 0x10041L) != 0) {

            this.bottomArea.setVisibility(vmTakingScreenshotBooleanInvisibleVmTakingScreenshotBooleanVisibleViewGone);
            this.llCenterContent.setVisibility(vmTakingScreenshotBooleanInvisibleVmTakingScreenshotBooleanVisibleViewGone);
            this.mboundView13.setVisibility(vmTakingScreenshotBooleanInvisibleVmTakingScreenshotBooleanVisibleViewGone);
            this.shareScreenshotBottom.setVisibility(vmTakingScreenshotBooleanVisibleVmTakingScreenshotBooleanGone);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.ivQr, vmQrImage);
        }
        // Text and zero-count visibility share bit 0x100, so they always update together.
        if ((dirtyFlags & 0x10101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmContinueDaysViewGetResourcesGetStringRStringTextSignContinueDayVmContinueDays);
            this.mboundView16.setVisibility(vmContinueDaysSafeUnboxVmContinueDays0ViewGone);
        }
        // Example with pointLight [true, true, false, false]: 15 and 18 get oval_signin, 17 is
        // light_green and 19 is GONE. 20 is GrayCACACA, 21 gets oval_unsignin and 22 is VISIBLE.
        // 23 is GrayCACACA, 24 gets oval_unsignin and 25 is VISIBLE.
        if ((dirtyFlags & 0x10201L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, vmPointLightGet0SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin);
            // Connector colors are resolved as ints and must be wrapped with
            // convertColorToDrawable before they can serve as a background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, android.databinding.adapters.Converters.convertColorToDrawable(vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, vmPointLightGet1SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin);
            this.mboundView19.setVisibility(vmPointLightGet1SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewVisible);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, android.databinding.adapters.Converters.convertColorToDrawable(vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, vmPointLightGet2SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin);
            this.mboundView22.setVisibility(vmPointLightGet2SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, android.databinding.adapters.Converters.convertColorToDrawable(vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACA));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView24, vmPointLightGet3SafeUnboxViewGetResourcesGetDrawableRDrawableOvalSigninViewGetResourcesGetDrawableRDrawableOvalUnsignin);
            this.mboundView25.setVisibility(vmPointLightGet3SafeUnboxViewGetResourcesGetColorRColorLightGreenViewGetResourcesGetColorRColorGrayCACACAViewGone);
        }
        // Image and texts below each need their own question bit or a reference-level bit. A null
        // question passes null to each of these views.
        if ((dirtyFlags & 0x10405L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.mboundView2, vmDailyQuestionImageUrl);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDay);
        }
        if ((dirtyFlags & 0x10031L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMonthYearText);
        }
        if ((dirtyFlags & 0x10805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDailyQuestionAnswer);
        }
        if ((dirtyFlags & 0x11005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDailyQuestionDailyWord);
        }
        if ((dirtyFlags & 0x12005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDailyQuestionLuckyTitle);
        }
        if ((dirtyFlags & 0x14005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDailyQuestionLuckyContent);
        }
        if ((dirtyFlags & 0x18005L) != 0) {

            // tvToDetail shows the question's flowerDesc, updated only under bit 0x8000 or a
            // reference-level bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDetail, vmDailyQuestionFlowerDesc);
        }
        // Flushes the toolbar binding last, inside this pass, so its pending changes, including
        // those flagged by bit 0x2, are applied together with this layout's.
        executeBindingsOn(naviBar);
    }
}

/*
 * Binds a menu layout's views to two observable view models: a nearby-page view model supplying
 * message, article and homepage counts, and an application view model supplying the account user,
 * guest state and a head crown id. Setters and change callbacks do not touch views; they record
 * what changed by ORing bits into mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * and pushes visibilities and image sources to the views. Instances come from bind or inflate,
 * which check the layout tag, map the views and schedule a full first pass through invalidateAll.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.nearby.NearbyFragment;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.context.ApplicationViewModel;

/**
 * Holds the menu's views and its two variables; public fields also expose id-only views such as
 * btnSearch, which executeBindings never writes.
 */
public class FragmentAnimationMenuBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 9 to 19; slots 0 to 8 are not in this table and are the views
     * executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final ImageButton btnCollect;
    public final ImageView btnMenuShrink;
    public final ImageButton btnMessage;
    public final RelativeLayout btnSearch;
    public final ImageButton btnSetting;
    public final NPBindingImageView imageHead;
    public final Button loginButton;
    /**
     * Unnamed views known only by slot: judging by the values written to them, 0 is the root, 1
     * the menu badge, 4 the crown image, and 6, 7 and 8 the message, homepage and article badges.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final NPBindingImageView mboundView4;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final ImageView mboundView8;
    public final TextView textArticle;
    public final TextView textPersonalCenter;
    public final TextView textWallpaper;
    public final RelativeLayout topicHybz;
    public final RelativeLayout topicJxwz;
    public final RelativeLayout topicPersonalCenter;
    public final RelativeLayout userPortrait;
    // variables
    private ApplicationViewModel mAppvm;
    private NearbyFragment.ViewModel mViewModel;

    /**
     * One bit per input: 0x1 and 0x2 mark a replaced view model or appvm, 0x4 a changed account
     * user, 0x8, 0x10 and 0x20 the message, article and homepage inputs, 0x40 the guest input,
     * 0x80 the crown, 0x100 the user's image, and 0x200 a full refresh that is in every mask.
     * Starting at -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    static {
        // Slot numbers here must match the casts in the constructor; a mismatch throws
        // ClassCastException there.
        sViewsWithIds.put(R.id.btn_menu_shrink, 9);
        sViewsWithIds.put(R.id.btn_search, 10);
        sViewsWithIds.put(R.id.btn_collect, 11);
        sViewsWithIds.put(R.id.btn_message, 12);
        sViewsWithIds.put(R.id.btn_setting, 13);
        sViewsWithIds.put(R.id.topic_hybz, 14);
        sViewsWithIds.put(R.id.text_wallpaper, 15);
        sViewsWithIds.put(R.id.topic_jxwz, 16);
        sViewsWithIds.put(R.id.text_article, 17);
        sViewsWithIds.put(R.id.topic_personal_center, 18);
        sViewsWithIds.put(R.id.text_personal_center, 19);
    }
    
    public FragmentAnimationMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 3 reserves observed-object slots 0, 1 and 2, the ids later passed to updateRegistration
        // for the view model, appvm and account user.
        super(bindingComponent, root, 3);
        // Returns 20 views indexed by slot, with slots 9 to 19 located through the static id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnCollect = (ImageButton) bindings[11];
        this.btnMenuShrink = (ImageView) bindings[9];
        this.btnMessage = (ImageButton) bindings[12];
        this.btnSearch = (RelativeLayout) bindings[10];
        this.btnSetting = (ImageButton) bindings[13];
        this.imageHead = (NPBindingImageView) bindings[3];
        // Each view that bindings write to has its tag cleared once it has been located; the
        // id-only views are left as they are.
        this.imageHead.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (NPBindingImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.textArticle = (TextView) bindings[17];
        this.textPersonalCenter = (TextView) bindings[19];
        this.textWallpaper = (TextView) bindings[15];
        this.topicHybz = (RelativeLayout) bindings[14];
        this.topicJxwz = (RelativeLayout) bindings[16];
        this.topicPersonalCenter = (RelativeLayout) bindings[18];
        this.userPortrait = (RelativeLayout) bindings[2];
        this.userPortrait.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so every bound view gets a value before any variable is set;
        // with null variables the counts read as 0 and the account user as null.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200; because 0x200 is in every mask, no pending
     * change is missed and the next pass recomputes everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric ids 208 and 11; any other id returns false and leaves both
     * variables unchanged. A known id paired with a value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (208 == variableId) {
                setViewModel((NearbyFragment.ViewModel) variable);
            }
            else if (11 == variableId) {
                setAppvm((ApplicationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(NearbyFragment.ViewModel ViewModel) {
        // Moves slot 0's listener to the new object so its property changes reach
        // onChangeViewModel. Bit 0x1 sits only in the 0x239 family of masks, so the next pass
        // refreshes the three counts and the menu badge but no appvm-driven view.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public NearbyFragment.ViewModel getViewModel() {
        return mViewModel;
    }

    public void setAppvm(ApplicationViewModel appvm) {
        // Slot 1 listens to appvm; bit 0x2 is in every appvm mask (0x3c6, 0x346, 0x306, 0x246,
        // 0x282), so the user, guest state and crown are all recomputed.
        updateRegistration(1, appvm);
        this.mAppvm = appvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public ApplicationViewModel getAppvm() {
        return mAppvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NearbyFragment.ViewModel) object, fieldId);
            case 1 :
                return onChangeAppvm((ApplicationViewModel) object, fieldId);
            case 2 :
                return onChangeAccountUserA((User) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole object. Each other id sets one bit covered by a single badge mask:
     * 16 by the article mask 0x211, 93 by the homepage mask 0x221, and 131 by the message mask
     * 0x209. Returning true signals that a rebind is needed.
     */
    private boolean onChangeViewModel(NearbyFragment.ViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 2 sets 0x4, the same bit as a changed account user, so the user is read again. 84
     * sets 0x40, which drives the guest and portrait views (0x246), and 89 sets 0x80, which drives
     * the crown (0x282).
     */
    private boolean onChangeAppvm(ApplicationViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 follows whichever User executeBindings last registered; 90 sets 0x100, which reaches
     * the head image through mask 0x306.
     */
    private boolean onChangeAccountUserA(User object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost. Later code ORs bits above 0x200 into
        // this local copy only. Three of those bits are read back: 0x8000000, 0x40000000 and
        // 0x10000000 decide whether guest, articleNum and homepageNum must be fetched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyFragment.ViewModel viewModel = mViewModel;
        ApplicationViewModel appvm = mAppvm;
        boolean guest = false;
        int imageHeadVisibility = 0;
        int menuBadgeVisibility = 0;
        int articleBadgeVisibility = 0;
        int userPortraitVisibility = 0;
        String imageHeadUrl = null;
        int homepageNum = 0;
        int articleNum = 0;
        boolean hasMessages = false;
        boolean hasArticles = false;
        boolean hasAccountUser = false;
        boolean hasHomepage = false;
        int homepageBadgeVisibility = 0;
        User accountUser = null;
        int headCrownVisibility = 0;
        String headImgUrl = null;
        int loginButtonVisibility = 0;
        Integer headCrownId = null;
        int messageBoxNum = 0;
        boolean hasMessagesOrArticles = false;
        int messageBadgeVisibility = 0;

        // A null viewModel leaves each count at 0, so each of its badges resolves to GONE.
        if ((dirtyFlags & 0x239L) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homepageNum
                        homepageNum = viewModel.getHomepageNum();
                    }

                    // read viewModel.homepageNum > 0
                    hasHomepage = homepageNum > 0;
                // Repeats the enclosing test, so it always runs here and records the homepage
                // outcome in the local copy; the article block below follows the same pattern.
                if ((dirtyFlags & 0x221L) != 0) {
                    if (hasHomepage) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.homepageNum > 0 ? View.VISIBLE : View.GONE
                    homepageBadgeVisibility = hasHomepage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.articleNum
                        articleNum = viewModel.getArticleNum();
                    }

                    // read viewModel.articleNum > 0
                    hasArticles = articleNum > 0;
                if ((dirtyFlags & 0x211L) != 0) {
                    if (hasArticles) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.articleNum > 0 ? View.VISIBLE : View.GONE
                    articleBadgeVisibility = hasArticles ? View.VISIBLE : View.GONE;
            }

                // messageBoxNum is read whenever any count bit is dirty, because hasMessages
                // decides both the message badge and whether the other counts are needed for the
                // menu badge.
                if (viewModel != null) {
                    // read viewModel.messageBoxNum
                    messageBoxNum = viewModel.getMessageBoxNum();
                }

                // read viewModel.messageBoxNum > 0
                hasMessages = messageBoxNum > 0;
            // Inside the 0x239 test, so one of the two bits is always recorded; 0x40000000 (no
            // messages) later forces articleNum to be read.
            if ((dirtyFlags & 0x239L) != 0) {
                if (hasMessages) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (hasMessages) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    // read viewModel.messageBoxNum > 0 ? View.VISIBLE : View.GONE
                    messageBadgeVisibility = hasMessages ? View.VISIBLE : View.GONE;
            }
        }
        // A null appvm yields no account user and no crown id.
        if ((dirtyFlags & 0x3c6L) != 0) {
            if ((dirtyFlags & 0x346L) != 0) {

                    if (appvm != null) {
                        // read appvm.accountUser
                        accountUser = appvm.getAccountUser();
                    }
                    // Re-points slot 2 at the current account user, so later changes on that user
                    // reach onChangeAccountUserA.
                    updateRegistration(2, accountUser);

                    // read appvm.accountUser != null
                    hasAccountUser = accountUser != null;
                if ((dirtyFlags & 0x306L) != 0) {
                    if (hasAccountUser) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8000000 is set only with a non-null account user, and only that bit lets guest
                // be read further down.
                if ((dirtyFlags & 0x246L) != 0) {
                    if (hasAccountUser) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // If there is no account user or headImgUrl is null, imageHead is hidden.
                if ((dirtyFlags & 0x306L) != 0) {

                        if (accountUser != null) {
                            // read appvm.accountUser.headImgUrl
                            headImgUrl = accountUser.getHeadImgUrl();
                        }

                        // read appvm.accountUser.headImgUrl == null
                        boolean headImgUrlNull = headImgUrl == null;
                    if ((dirtyFlags & 0x306L) != 0) {
                        if (headImgUrlNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read appvm.accountUser.headImgUrl == null ? View.GONE : View.VISIBLE
                        imageHeadVisibility = headImgUrlNull ? View.GONE : View.VISIBLE;
                }
            }
            // A null headCrownId hides the crown view; a non-null id shows it and is passed as its
            // image.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (appvm != null) {
                        // read appvm.headCrownId
                        headCrownId = appvm.getHeadCrownId();
                    }

                    // read appvm.headCrownId == null
                    boolean headCrownIdNull = headCrownId == null;
                if ((dirtyFlags & 0x282L) != 0) {
                    if (headCrownIdNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read appvm.headCrownId == null ? View.GONE : View.VISIBLE
                    headCrownVisibility = headCrownIdNull ? View.GONE : View.VISIBLE;
            }
        }
        // appvm.guest is only needed when there is an account user
        if ((dirtyFlags & 0x8000000L) != 0 && appvm != null) {
                // read appvm.guest
                guest = appvm.isGuest();
        }
        // imageHeadUrl equals headImgUrl only when an account user exists; otherwise it is null.
        if ((dirtyFlags & 0x306L) != 0) {

                // read appvm.accountUser != null ? appvm.accountUser.headImgUrl : null
                imageHeadUrl = hasAccountUser ? headImgUrl : null;
        }
        // articleNum is only needed when there are no messages
        if ((dirtyFlags & 0x40000000L) != 0) {

                // Runs when messageBoxNum is 0. Example: only bit 0x8 is dirty, messages are 0 and
                // articles are 3. The 0x211 branch was skipped, so hasArticles was still false;
                // this read makes it true, and the menu badge stays visible.
                if (viewModel != null) {
                    // read viewModel.articleNum
                    articleNum = viewModel.getArticleNum();
                }

                // read viewModel.articleNum > 0
                hasArticles = articleNum > 0;
            if ((dirtyFlags & 0x211L) != 0) {
                if (hasArticles) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // guestUser is true only when an account user exists and isGuest returns true; with no
        // account user, the portrait is VISIBLE and the login button GONE.
        if ((dirtyFlags & 0x246L) != 0) {

                // read appvm.accountUser != null ? appvm.guest : false
                boolean guestUser = hasAccountUser ? guest : false;
            if ((dirtyFlags & 0x246L) != 0) {
                if (guestUser) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

                // a guest user sees the login button instead of the portrait
                userPortraitVisibility = guestUser ? View.GONE : View.VISIBLE;
                loginButtonVisibility = guestUser ? View.VISIBLE : View.GONE;
        }
        // Behaves like ||: when messages are present, hasArticles is not consulted.
        if ((dirtyFlags & 0x239L) != 0) {

                // read viewModel.messageBoxNum > 0 ? true : viewModel.articleNum > 0
                hasMessagesOrArticles = hasMessages ? true : hasArticles;
            if ((dirtyFlags & 0x239L) != 0) {
                if (hasMessagesOrArticles) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // homepageNum is only needed when there are neither messages nor articles
        if ((dirtyFlags & 0x10000000L) != 0) {

                // Runs when both messages and articles are 0. It reads homepageNum again because a
                // dirty message or article bit on its own skips the 0x221 branch.
                if (viewModel != null) {
                    // read viewModel.homepageNum
                    homepageNum = viewModel.getHomepageNum();
                }

                // read viewModel.homepageNum > 0
                hasHomepage = homepageNum > 0;
            if ((dirtyFlags & 0x221L) != 0) {
                if (hasHomepage) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x239L) != 0) {

                // read messages or articles ? true : viewModel.homepageNum > 0
                boolean anyBadge = hasMessagesOrArticles ? true : hasHomepage;
            if ((dirtyFlags & 0x239L) != 0) {
                if (anyBadge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Shows the menu badge when any count is positive: messages 0, articles 0 and
                // homepage 2 gives VISIBLE; all three at 0 gives GONE.
                menuBadgeVisibility = anyBadge ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x306L) != 0) {
            // Each view is written only when its mask matches the mask that guarded computing its
            // value, so a default 0 or null never reaches a view for a value this pass skipped.
            this.imageHead.setVisibility(imageHeadVisibility);
            NPBindingImageView.setImageUrl(this.imageHead, imageHeadUrl);
        }
        if ((dirtyFlags & 0x246L) != 0) {
            this.loginButton.setVisibility(loginButtonVisibility);
            this.userPortrait.setVisibility(userPortraitVisibility);
        }
        if ((dirtyFlags & 0x239L) != 0) {
            this.mboundView1.setVisibility(menuBadgeVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.mboundView4.setVisibility(headCrownVisibility);
            // Passes the crown id, possibly null, as the image source.
            NPBindingImageView.setImageUrl(this.mboundView4, headCrownId);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView6.setVisibility(messageBadgeVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mboundView7.setVisibility(homepageBadgeVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mboundView8.setVisibility(articleBadgeVisibility);
        }
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static FragmentAnimationMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnimationMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view and this binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentAnimationMenuBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_animation_menu, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentAnimationMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnimationMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_animation_menu, null, false), bindingComponent);
    }

    public static FragmentAnimationMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnimationMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing tag fails the equals check and throws,
        // with the tag shown as null.
        if (!"layout/fragment_animation_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnimationMenuBinding(bindingComponent, view);
    }
}

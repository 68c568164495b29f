/*
 * Shows the detail screen for one item. It reads the item id, auth key and origin page from the
 * fragment arguments, fetches the item with GetItemDetailMessage, and fills one
 * ItemDetailViewModel that the header, comment list, description cards, recommended articles and
 * quick-recognition views all bind to. The item's own description is added as a synthetic first
 * comment with id 0, and the reply and popup-menu logic treat that entry differently. Each toolbar
 * or bottom-bar action sends one server message and then updates the view model or shows a
 * message. On exit the fragment returns the item and any new comments as an activity result,
 * unless it was opened from a recognition result.
 */
package com.mirivex.app.pages.detail;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding;
import cn.obnotro.xingseapp.databinding.ControlItemRelatviceRecommandCardBinding;
import cn.obnotro.xingseapp.databinding.ControlResultFruitItemCardBinding;
import cn.obnotro.xingseapp.databinding.FragmentItemDetailBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailCommentBinding;
import cn.obnotro.xingseapp.databinding.ItemDetailDescBinding;
import cn.obnotro.xingseapp.databinding.ResultFruitItemCardContainerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.ItemCommentHelper;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.pages.common.commonShare.ShareJumpWarningDialog;
import com.mirivex.app.pages.common.commonWarning.WarningAgent;
import com.mirivex.app.pages.common.commonWarning.WarningDialog;
import com.mirivex.app.pages.common.commonWarning.WarningModel;
import com.mirivex.app.pages.helpus.SubmitItemAttributesActivity;
import com.mirivex.app.pages.home.HomeActivity;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.pages.recognition.ItemNamePicBinder;
import com.mirivex.app.pages.recognition.NutritionCardDetailDialog;
import com.mirivex.app.pages.recognition.RecognitionDifficultList;
import com.mirivex.app.pages.recognition.WebFlowerShareDialog;
import com.mirivex.app.pages.recognition.model.NutritionCardModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.DataHandleUtil;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PictureSaveHelper;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.app.util.TypefaceUtils;
import com.mirivex.app.util.ViewUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.permission.PermissionUtils;
import com.mirivex.app.util.sensorsdata.event.ItemCommentEvent;
import com.mirivex.app.util.serverdata.event.DownloadAPIEvent;
import com.mirivex.app.util.serverdata.event.ViewFlowerDetailAPIEvent;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage;
import com.mirivex.generatedAPI.api.comment.ReportCommentMessage;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.enums.ReasonType;
import com.mirivex.generatedAPI.api.enums.UserPrivilege;
import com.mirivex.generatedAPI.api.footprint.HideFootprintItemMessage;
import com.mirivex.generatedAPI.api.item.CorrectItemMessage;
import com.mirivex.generatedAPI.api.item.GetItemDetailMessage;
import com.mirivex.generatedAPI.api.item.ReportMessage;
import com.mirivex.generatedAPI.api.item.UpVoteMessage;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.share.components.NPFragmentActivity;
import com.mirivex.share.context.ApplicationViewModel;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.utils.DeviceInfo;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.wordpress.android.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.mirivex.generatedAPI.BR;

/**
 * Fragment opened inside NPFragmentActivity through the static openItemDetail helpers below. Its
 * state lives in the fields here plus the shared view model. setBindings runs the setup once, and
 * loadAll can run again later, so anything that depends on server data is rebuilt in
 * onItemDetailLoaded.
 */
public class ItemDetailFragment extends CommonFragment<FragmentItemDetailBinding> {
    /**
     * Holds a From enum name. setBindings converts it back with From.fromName and leaves mFrom at
     * NONE when the value is missing or empty.
     */
    public final static String ArgFromPage = "ArgFromPage";
    /**
     * Extra keys that finish() fills for the caller: the loaded Item and, when present, the
     * comments added during this visit.
     */
    public final static String ResultItem = "ResultItem";
    public final static String ResultNewComments = "ResultNewComments";

    /**
     * Argument keys read in setBindings. getItemDetailIntent sets only the id, auth key,
     * recognized, deer and from-page keys. The appraisal, source-file and "ArgScore" values keep
     * their defaults unless another caller adds them.
     */
    public final static String ArgItemID = "ArgItemID";
    public final static String ArgItemAuthKey = "ArgItemAuthKey";
    public final static String ArgRecongized = "ArgRecongized";
    public final static String ArgShowDeer = "ArgShowDeer";
    public final static String ArgShowAppraisal = "ArgShowAppraisal";
    public final static String ArgSourceItemFile = "ArgSourceItemFile";
    /**
     * Request code used by the Fragment overload of openItemDetail. The caller receives ResultItem
     * and ResultNewComments in onActivityResult under this code.
     */
    public final static int REQ_ITEM_DETAIL = 500;

    /**
     * Sizes in dp. setBindings multiplies them by the display density, so with density 2.0 they
     * become 480 px and 340 px.
     */
    private final static int Quick_Recognition_Height = 240;
    private final static int Quick_Recognition_Item_Height = 170;

    private ItemDetailViewModel itemDetailViewModel;
    private ApplicationViewModel appvm;
    /**
     * Stays NONE unless the ArgFromPage argument names a valid From value. The three ITEM_RESULT
     * variants switch the screen into result mode through fromResult.
     */
    private From mFrom = From.NONE;
    /**
     * Analytics event whose timer starts in setBindings. The flower name is added once the item
     * loads, and the event is sent from onDestroyView.
     */
    private ViewFlowerDetailAPIEvent viewEvent;
    private long itemId;
    private String itemAuthKey;
    /**
     * The header binder is created once in bindScrollView. The quick-recognize binder is created
     * only in the unidentified branch of onItemDetailLoaded.
     */
    private ItemDetailHeaderBinder itemDetailHeaderBinder;
    private ItemDetailTopQuickRecognizeBinder itemDetailTopQuickRecognizeBinder;
    /**
     * Both flags are recomputed on every load. Together they pick one of four toolbar menus in
     * getMenuResId.
     */
    private boolean mIsIdentified;
    private boolean isOwner;
    /**
     * -1 means there is no score to announce. Any other value from "ArgScore" is shown once, 500
     * ms after onResume, and then reset to -1.
     */
    private int startScore = -1;
    private boolean mShowDeer = false;

    private boolean recongized;
    /**
     * True when the screen was opened from a recognition result. In that case finish() starts
     * HomeActivity instead of returning a result, and the side share prompt may appear after the
     * image loads.
     */
    private boolean fromResult = false;
    private boolean showAppraisal;
    private List<FlowerDescription> mDescriptions;
    private String sourceItemFile;
    /**
     * Bitmap last delivered by Glide. While it is null, tapping the header does not open the
     * full-screen pane and saving to the album does nothing.
     */
    private Bitmap loadedBitmap;
    /**
     * Set in onResume and read in onPause to measure how long the item was on screen.
     */
    private long resumeMillis;

    /**
     * Guards showShareView against opening a second dialog. It is cleared when the dialog is
     * dismissed or the permissions are denied.
     */
    boolean isShow = false;
    private boolean hasShown = false;
    private boolean originalLoaded;

    @Override
    protected void setBindings() {

        TypefaceUtils.hasFontFile();
        // Reset on each view setup, so the first image Glide delivers is the one that gets
        // displayed.
        originalLoaded = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing id defaults to 0, and the request in loadAll still goes out with that
            // value.
            itemId = bundle.getLong(ArgItemID, 0);
            itemAuthKey = bundle.getString(ArgItemAuthKey);
            recongized = bundle.getBoolean(ArgRecongized, false);
            mShowDeer = bundle.getBoolean(ArgShowDeer, false);
            String sFromPage = bundle.getString(ArgFromPage);
            if (!TextUtils.isEmpty(sFromPage)) {
                mFrom = From.fromName(sFromPage);
            }
            showAppraisal = bundle.getBoolean(ArgShowAppraisal, false);
            sourceItemFile = bundle.getString(ArgSourceItemFile, null);
            startScore = bundle.getInt("ArgScore", -1);
        }

        // All three recognition-result origins put the screen in result mode. This affects
        // finish(), the deer prompt and the share-jump dialog.
        if (mFrom == From.ITEM_RESULT || mFrom == From.ITEM_RESULT_DETAIL
                || mFrom == From.ITEM_RESULT_DISPLAY) {
            fromResult = true;
        }
        // The timer starts before any data loads, so the time this event records includes the
        // network wait.
        viewEvent = new ViewFlowerDetailAPIEvent(From.ITEM_DETAIL, "", false, itemId);
        viewEvent.startTimer();
        loadedBitmap = null;
        // Fit-to-screen lets the zoomable view start with the whole image visible inside the pane.
        binding.imageFullScreen.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        itemDetailViewModel = new ItemDetailViewModel();
        binding.setVm(itemDetailViewModel);
        // Pixel sizes for the quick-recognition area are computed once here from density, so the
        // view model never sees dp values.
        float density = getContext().getResources().getDisplayMetrics().density;
        itemDetailViewModel.setDensity(density);
        itemDetailViewModel.setQuickRHeight((int) (Quick_Recognition_Height * density));
        itemDetailViewModel.setQuickRItemsHeight((int) (Quick_Recognition_Item_Height * density));
        itemDetailViewModel.setScrollable(true);
        itemDetailViewModel.setFromAutoRecognize(fromResult);
        DeviceInfo deviceInfo = new DeviceInfo(getActivity());
        ViewGroup.LayoutParams params1 = binding.noCommentSection.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Makes the empty-comment area fill the height left under the header image, which is 18/25
        // of the screen width, and 138 dp of other content. For example, with height 1920, width
        // 1080 and density 3, this gives about 1920 − 777 − 414 = 729 px.
        params1.height = (int) (deviceInfo.getDeviceHeight() - deviceInfo.getDeviceWidth() * 18 / 25 - deviceInfo.getDeviceDensity() * 138) ;
        binding.noCommentSection.setLayoutParams(params1);

        // These binders must exist before loadAll, because the data callbacks write into the view
        // model they observe.
        bindScrollView();
        initToolbar();
        bindPaneFixedBottom();
        bindImageFullScreen();
        bindAddEntry();


        setBackKey();
        loadAll(true);

        // Another screen can post ITEM_CHOOSE_CODE on the RxBus. When it does, the item is fetched
        // again without first-load handling. The subscription is registered through
        // addSubscription alongside the fragment's other subscriptions.
        addSubscription(RxBus.getDefault().toObserverable(String.class, RxBus.ITEM_CHOOSE_CODE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        loadAll(false);
                    }
                }));
    }

    private void initToolbar(){
        // The toolbar's back arrow goes through finish(), so it returns the same result as the
        // hardware back key.
        binding.naviBar.toolbar.setNavigationIcon(cn.obnotro.xingseapp.R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * Runs on every load, but it only acts while the toolbar has no title. So the title, the menu
     * and the click listener are set only by the first load, and a reload never inflates the menu
     * a second time.
     */
    private void updateToolbar(String title){

        if (TextUtils.isEmpty(binding.naviBar.toolbar.getTitle())){
            binding.naviBar.toolbar.setTitle(title);
            binding.naviBar.toolbar.inflateMenu(getMenuResId());
            // The report entry is visible only when the current user's privileges contain the
            // report privilege value. A missing user or a null privilege list hides it.
            MenuItem item = binding.naviBar.toolbar.getMenu().findItem(cn.obnotro.xingseapp.R.id.report);
            if(item != null){
                if(MyApplication.getCurrentUser() != null
                        && MyApplication.getCurrentUser().getPrivileges() != null
                        && MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_REPORT.value)) {
                    item.setVisible(true);
                }else {
                    item.setVisible(false);
                }
            }
            binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    switch (item.getItemId()) {
                        case cn.obnotro.xingseapp.R.id.delete:
                            deleteItem();
                            break;
                        case cn.obnotro.xingseapp.R.id.share:
                            showShareView(false);
                            break;
                        case cn.obnotro.xingseapp.R.id.correct:
                            correctItem();
                            break;
                        case cn.obnotro.xingseapp.R.id.report:
                            // The privilege is checked again at click time. A user who has lost
                            // the privilege since the menu was built gets a failure toast and no
                            // request is sent.
                            if (MyApplication.getCurrentUser() != null
                                    && MyApplication.getCurrentUser().getPrivileges() != null
                                    && MyApplication.getCurrentUser().getPrivileges().contains(UserPrivilege.USER_PRIVILEGE_REPORT.value)) {
                                reportItem();
                            }else {
                                ToastUtils.showToast(getActivity(),com.mirivex.share.R.string.msg_report_fail);
                            }

                            break;
                        case cn.obnotro.xingseapp.R.id.favorite:
                            collectItem();
                            break;
                        default:
                            break;
                    }
                    // Returning true marks every item as handled, including ids that no case
                    // matches.
                    return true;
                }
            });

        }

    }

    /**
     * Chooses the menu from two flags. An owner gets menu_1 if the item is identified and menu_2
     * if not. Everyone else gets menu_3 or menu_4 in the same way. For example, a stranger viewing
     * an unnamed item gets item_detail_menu_4.
     */
    private int getMenuResId() {

        if (isOwner == true) {
            return mIsIdentified ? cn.obnotro.xingseapp.R.menu.item_detail_menu_1 : cn.obnotro.xingseapp.R.menu.item_detail_menu_2;
        }
        return mIsIdentified ? cn.obnotro.xingseapp.R.menu.item_detail_menu_3 : cn.obnotro.xingseapp.R.menu.item_detail_menu_4;
    }


    private void bindScrollView() {

        // Subclasses the header binder only to add a tap handler on the full-size image that opens
        // the zoom pane.
        itemDetailHeaderBinder = new ItemDetailHeaderBinder(getActivity()) {
            @Override
            public void bind(ControlItemDetailHeaderBinding binding, ItemDetailViewModel model) {
                super.bind(binding, model);
                binding.fullImageFlower.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for focus on the root again so the back-key listener can still
                        // close the pane that this tap may open.
                        setBackKey();
                        //图片未加载完成时不能全屏查看
                        if (itemDetailViewModel.getItem() != null && loadedBitmap != null) {
                            ItemDetailFragment.this.binding.paneImageFullScreen.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
        itemDetailHeaderBinder.bind(binding.layoutItemDetailHeader, itemDetailViewModel);
        SimpleModelInfoProvider simpleModelInfoProvider = new SimpleModelInfoProvider();
        // Registers how each Comment row is drawn. The rows use two text views: a main content
        // line and an optional quote line for replies that carry quoted text.
        simpleModelInfoProvider.register(Comment.class, cn.obnotro.xingseapp.R.layout.item_detail_comment, BR.comment, new CommentBinder(getActivity()) {
            @Override
            public void bind(ItemDetailCommentBinding binding, final Comment comment) {
                super.bind(binding, comment);
                User toUser = comment.getToUser();
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // A reply with no quoted text puts its prefix inline. The result reads "回复
                // @nick：content", and the nickname part gets a NameClick span.
                if (toUser != null && TextUtils.isEmpty(comment.getToContent())) {
                    String at = "@" + toUser.getNickname();
                    ssb.append("回复 ");
                    ssb.append(at);
                    // The prefix "回复 " is three characters long, so the span runs from 3 to 3 +
                    // at.length(). For nickname "Ann", at is "@Ann", the span covers characters 3
                    // to 7, and it links exactly "@Ann".
                    ssb.setSpan(new NameClick(comment.getToUser().getUserId()), 3, at.length() + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append("：");
                    ssb.append(comment.getContent());
                } else {
                    ssb.append(comment.getContent());
                }
                // The empty updateDrawState keeps the content in plain text style while still
                // making it clickable, so tapping the text opens the reply input.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }

                    @Override
                    public void onClick(View view) {
                        showCommentInput(comment);
                    }
                }, ssb.length() - comment.getContent().length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
                binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
                binding.textContent.setText(ssb);
                binding.textContent.setVisibility(TextUtils.isEmpty(ssb) ? View.GONE : View.VISIBLE);

                SpannableStringBuilder ssbQuote = new SpannableStringBuilder();
                // When the reply quotes text, the prefix and the quoted text go into the separate
                // quote view, and the main line keeps only this comment's body.
                if (toUser != null && !TextUtils.isEmpty(comment.getToContent())) {
                    String at = "@" + toUser.getNickname();
                    ssbQuote.append("回复 ");
                    ssbQuote.append(at);
                    ssbQuote.setSpan(new NameClick(comment.getToUser().getUserId()), 3, at.length() + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssbQuote.append("：");
                    ssbQuote.append(comment.getToContent());
                }

                binding.textQuote.setMovementMethod(LinkMovementMethod.getInstance());
                binding.textQuote.setText(ssbQuote);
                // An empty builder hides the quote view. This happens for top-level comments and
                // for inline replies.
                binding.textQuote.setVisibility(TextUtils.isEmpty(ssbQuote) ? View.GONE : View.VISIBLE);

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentInput(comment);
                    }
                });
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press does nothing until the item has loaded. It still returns
                        // true so that a regular click does not also fire.
                        if (itemDetailViewModel.getItem() == null) {
                            return true;
                        }
                        showCommentPopupMenu(comment, v);
                        return true;
                    }
                });

            }
        });

        itemDetailViewModel.setCommentModelProvider(simpleModelInfoProvider);
    }

    /**
     * Every comment offers Copy. The second entry is Delete for the current user's own comments
     * that have a positive id, and Report for all others. This means the synthetic description
     * entry (id 0) shows Report even to its owner.
     */
    private void showCommentPopupMenu(final Comment comment, View anchor) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        popupMenu.getMenu().add(Menu.NONE, cn.obnotro.xingseapp.R.id.copy, Menu.NONE, com.mirivex.share.R.string.text_copy);
        if (MyApplication.getCurrentUser() != null && comment.getUser() != null
                && MyApplication.getCurrentUser().getUserId().equals(comment.getUser().getUserId())
                && comment.getCommentId() > 0) {
            popupMenu.getMenu().add(Menu.NONE, cn.obnotro.xingseapp.R.id.delete, Menu.NONE, com.mirivex.share.R.string.text_delete);
        } else {
            popupMenu.getMenu().add(Menu.NONE, cn.obnotro.xingseapp.R.id.report, Menu.NONE, com.mirivex.share.R.string.text_report);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case cn.obnotro.xingseapp.R.id.copy:
                        StringUtil.copy(getActivity(), comment.getContent());
                        return true;
                    case cn.obnotro.xingseapp.R.id.delete:
                        deleteComment(comment);
                        return true;
                    case cn.obnotro.xingseapp.R.id.report:
                        reportComment(comment.getCommentId());
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void deleteComment(final Comment comment) {
        // The list is taken before the request is sent. On success the same list instance is
        // modified and stored back on the item.
        final List<Comment> comments = itemDetailViewModel.getItem().getComments();
        ClientAccessPoint.sendMessage(new CancelCommentMessage(comment.getCommentId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<CancelCommentMessage>() {
                    @Override
                    public void onNext(CancelCommentMessage cancelCommentMessage) {
                        comments.remove(comment);
                        itemDetailViewModel.getItem().setComments(comments);
                        Integer count = itemDetailViewModel.getItem().getCommentCount();
                        // The count is lowered by one but never goes below zero. A null or zero
                        // count becomes 0, and 5 becomes 4.
                        itemDetailViewModel.getItem().setCommentCount(count != null && count > 0 ? count - 1 : 0);
                    }
                });
    }

    private void reportComment(long commentId) {
        // The report is sent with an empty reason string. On success, the points value from the
        // reply is passed to the top message.
        ClientAccessPoint.sendMessage(new ReportCommentMessage(commentId, ""))
                .subscribe(new DefaultSubscriber<ReportCommentMessage>() {
                    @Override
                    public void onNext(ReportCommentMessage reportCommentMessage) {
                        TopMessageManager.show(true, com.mirivex.share.R.string.msg_report_sucess, reportCommentMessage.getIntegralNum());
                    }

                    @Override
                    public void onError(Throwable e) {
                        TopMessageManager.show(false, com.mirivex.share.R.string.msg_report_fail);
                    }
                });
    }

    private void bindPaneFixedBottom() {
        // The bottom comment bar opens the input with no target, so the new comment is attached to
        // the item rather than to another comment.
        binding.paneFixedBottom.txtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentInput(null);
            }
        });

        binding.paneFixedBottom.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareView(false);

            }
        });

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("CommonParam1", isOwner ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the favorite state. The upvoting flag blocks a second tap while a request is in
     * flight, and both callbacks clear it.
     */
    private void collectItem() {
        if (itemDetailViewModel.isUpvoting()) {
            return;
        }
        itemDetailViewModel.setUpvoting(true);
        ClientAccessPoint.sendMessage(new UpVoteMessage(itemId, itemAuthKey))
                .subscribe(new DefaultSubscriber<UpVoteMessage>() {
                    @Override
                    public void onNext(UpVoteMessage upVoteMessage) {
                        itemDetailViewModel.setUpvoting(false);
                        // The new state comes from flipping the local collected flag, not from the
                        // reply. The item and the bottom bar view model are both updated so they
                        // stay in sync.
                        boolean isHeart = !itemDetailViewModel.getItem().getCollected();
                        itemDetailViewModel.getItem().setCollected(isHeart);
                        itemDetailViewModel.getDetailBottomViewModel().setCollected(isHeart);
                        Toast.makeText(getActivity(),
                                isHeart ? com.mirivex.share.R.string.msg_collect_sucess : com.mirivex.share.R.string.text_canceled_collect,
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        itemDetailViewModel.setUpvoting(false);
                        super.onError(e);
                    }
                });
    }

    private void bindImageFullScreen() {
        // Throttled click on the side share prompt. It slides the prompt out and opens the share
        // dialog.
        ViewUtils.getClickThrottleShort(binding.shareSideDeerSection, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                hideSideDeerAnim();
                showShareView(false);
            }
        });
        // One tap anywhere on the zoomed image closes the full-screen pane.
        binding.imageFullScreen.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                binding.paneImageFullScreen.setVisibility(View.GONE);
            }
        });
        binding.imageFullScreen.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String[] items = {getSafeString(com.mirivex.share.R.string.text_save_album)};
                // The download event is sent whenever this option is chosen. The picture is saved
                // only if a bitmap has already loaded.
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new DownloadAPIEvent(From.ITEM_DETAIL, itemId).send();
                        if (loadedBitmap != null) {
                            PictureSaveHelper.savePicCommon(MyApplication.getInstance().getBaseContext(), loadedBitmap);
                        }
                    }
                });
                builder.show();
                return true;
            }
        });
    }

    private void bindAddEntry() {
        binding.layoutItemEntryAddPlan.addEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(getContext(), "ClickItemDetail", "词条补充计划");
                // Opens the attribute submission screen, passing only the item name. The entry is
                // hidden for unidentified and fruit-or-vegetable items.
                SubmitItemAttributesActivity.start(getActivity(), null, itemDetailViewModel.getItem().getName());
            }
        });
    }

    /**
     * The root view has to be focusable and actually hold focus to receive key events. That is why
     * this runs again in onResume and after header taps.
     */
    public void setBackKey() {
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();

        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back first closes the full-screen image. Only when the pane is not
                        // showing does it leave the screen. That path returns false, so the event
                        // also continues to other handlers.
                        if (binding.paneImageFullScreen.getVisibility() == View.VISIBLE) {
                            binding.paneImageFullScreen.setVisibility(View.GONE);
                            return true;
                        } else {
                            finish();
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * In result mode this starts HomeActivity and does not finish the current activity here.
     * Otherwise it returns RESULT_OK with the item and, when present, the new comments, then
     * closes the activity.
     */
    private void finish() {
        if (fromResult) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            Intent data = new Intent();
            data.putExtra(ResultItem, itemDetailViewModel.getItem());
            if (itemDetailViewModel.getNewComments() != null) {
                // The new-comment list is cast to Serializable so it can go into the intent.
                data.putExtra(ResultNewComments, (Serializable) itemDetailViewModel.getNewComments());
            }
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    protected void loadAll(boolean isFirstLoad) {
        super.loadAll(isFirstLoad);
        appvm = MyApplication.getInstance().getApplicationViewModel();
        // Without a known location, 0 is sent for both longitude and latitude.
        Location loc = appvm.getLocation();
        double longitude = loc == null ? 0 : loc.getLongitude();
        double latitude = loc == null ? 0 : loc.getLatitude();
        ClientAccessPoint.sendMessage(new GetItemDetailMessage(itemId, longitude, latitude, itemAuthKey))
                .subscribe(new DefaultSubscriber<GetItemDetailMessage>() {
                    @Override
                    public void onNext(GetItemDetailMessage getItemDetailMessage) {
                        // The content state is shown before the data is applied, so the views are
                        // visible while onItemDetailLoaded fills them.
                        showContent();
                        onItemDetailLoaded(getItemDetailMessage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError();
                    }
                });

    }

    private void showCommentInput(Comment comment) {
        // Own comments and the description entry are not replied to
        Comment replyTo = comment;
        // A reply target is dropped in two cases: the comment is the user's own, or it is the
        // description entry with id 0. Both then post as plain comments on the item.
        if (comment != null && comment.getUser() != null
                && (MyApplication.getInstance().getApplicationViewModel().getAccountUser().getUserId().equals(comment.getUser().getUserId())
                || Long.valueOf(0).equals(comment.getCommentId()))) {
            replyTo = null;
        }
        itemDetailViewModel.setInputShowing(true);
        // The analytics source is itemDetail for named items and recognizeDetail for unnamed ones.
        // The listener keeps the inputShowing flag in step with the input's life cycle.
        ItemCommentHelper.commentItem(!TextUtils.isEmpty(itemDetailViewModel.getItem().getName()) ? ItemCommentEvent.Source.itemDetail : ItemCommentEvent.Source.recognizeDetail, getActivity(), itemDetailViewModel.getItem(), replyTo, new ItemCommentHelper.CommentItemListener() {

            @Override
            public void onError() {
                itemDetailViewModel.setInputShowing(false);
            }

            @Override
            public void onCancel() {
                itemDetailViewModel.setInputShowing(false);

            }

            @Override
            public void onComment(Comment comment) {
                // Each posted comment is added to the view model's new-comment list, which
                // finish() returns to the caller.
                itemDetailViewModel.addNewComment(comment);
            }

            @Override
            public void onFinish() {
                itemDetailViewModel.setInputShowing(false);

            }

            @Override
            public void onVoted() {
                // Called after a vote made through the comment input. It refreshes the voted name
                // in the quick-recognition area that exists for unidentified items.
                itemDetailTopQuickRecognizeBinder.updateVotedName();
            }
        });
    }

    private void correctItem() {
        ClientAccessPoint.sendMessage(new CorrectItemMessage(itemId))
                .subscribe(new DefaultSubscriber<CorrectItemMessage>() {
                    @Override
                    public void onNext(CorrectItemMessage correctItemMessage) {
                        // The reply's action decides what happens. 0 and 1 show a warning dialog
                        // titled with the alert text or "提交成功". 2 opens the difficult-recognition
                        // list. Any other value does nothing.
                        switch (correctItemMessage.getAction()) {
                            case 0:
                            case 1:
                                String title = correctItemMessage.getAction() == 0 ? getSafeString(com.mirivex.share.R.string.text_alert) : "提交成功";
                                WarningModel warningModel =
                                        new WarningModel(WarningModel.WarningType.WARNING_DYNAMIC,
                                                WarningModel.WarningAction.WARNING_DEFAULT,
                                                title,
                                                correctItemMessage.getAlert());
                                WarningDialog.newInstance(warningModel).show(getActivity().getFragmentManager(), "correct warning");
                                break;
                            case 2:

                                Intent intent = new NPFragmentActivity.IntentBuilder(getActivity(), RecognitionDifficultList.class).build();
                                getActivity().startActivity(intent);
                                break;

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void reportItem() {
        // Reports the item with the common reason type.
        ClientAccessPoint.sendMessage(new ReportMessage(itemId, ReasonType.TypeCommon, "1"))
                .subscribe(new DefaultSubscriber<ReportMessage>() {
                    @Override
                    public void onNext(ReportMessage reportMessage) {
                        // The first successful report opens the report warning through
                        // WarningAgent. Later ones show a top message with the points value.
                        if (SPManager.hasShownReportWarning()) {
                            TopMessageManager.show(true, com.mirivex.share.R.string.msg_report_sucess, reportMessage.getIntegralNum());
                        } else {
                            WarningAgent warningAgent = new WarningAgent(ItemDetailFragment.this, WarningModel.WarningType.WARNING_REPORT);
                            warningAgent.open("report");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        TopMessageManager.show(false, com.mirivex.share.R.string.msg_report_fail);
                    }
                });
    }

    private void showShareView(final boolean isFirstRunning) {
        // Returns early if a share dialog is already up or the activity is closing. Storage
        // permissions are requested before the dialog is built.
        if (isShow) return;
        if (getActivity().isFinishing()) return;
        isShow = true;
        PermissionUtils.checkPermission(MyApplication.getCurrentActivity(), new PermissionUtils.OnPermissionGrantListener() {
            @Override
            public void onGrant() {
                // The From value tells the dialog whether the item is identified. The current
                // activity's fragment manager hosts the dialog, not this fragment's.
                WebFlowerShareDialog webFlowerShareDialog = WebFlowerShareDialog.newInstance(itemDetailViewModel.getItem(), mIsIdentified ? From.ITEM_DETAIL : From.ITEM_DETAIL_RECOGNIZE, null, isFirstRunning);
                webFlowerShareDialog.show(MyApplication.getCurrentActivity().getFragmentManager(), "result share");
                webFlowerShareDialog.setDismissListener(new XSPopupDialog.PopupDismissListener() {
                    @Override
                    public void onResult(int result, Map param) {
                        // After the dialog closes, the side deer prompt slides back in, subject to
                        // the mShowDeer check in showSideDeerAnim.
                        showSideDeerAnim();
                        isShow = false;
                    }
                });

            }

            @Override
            public void onDenied() {
                isShow = false;
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void deleteItem() {
        // Deleting sends a hide-footprint request for this item. On success, other screens learn
        // about the deletion through DELETE_ITEM_CODE with the item id, and then this screen
        // closes.
        ClientAccessPoint.sendMessage(new HideFootprintItemMessage(itemId))
                .subscribe(new DefaultSubscriber<HideFootprintItemMessage>() {
                    @Override
                    public void onNext(HideFootprintItemMessage hideFootprintItemMessage) {
                        makeToast("", "删除成功");
                        RxBus.getDefault().post(RxBus.DELETE_ITEM_CODE, itemId);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        makeToast("", "删除失败，请重试");
                    }
                });
    }


    /**
     * Applies one server reply to the screen. The item goes into the view model, ownership and
     * identification are recomputed, and the image is loaded. Then the lists for either identified
     * or unidentified items are built. On reload every provider is built again, but the toolbar
     * keeps its first menu.
     */
    private void onItemDetailLoaded(GetItemDetailMessage getItemDetailMessage) {
        Item item = getItemDetailMessage.getItem();
        viewEvent.setFlower(item.getName());
        itemDetailViewModel.setItem(item);
        if (MyApplication.getCurrentUser() != null && item != null && item.getOwner() != null)
            isOwner = MyApplication.getCurrentUser().getUserId().equals(item.getOwner().getUserId());
        // A non-empty name is the only test for "identified". Everything else in this method
        // branches on it.
        mIsIdentified = !TextUtils.isEmpty(item.getName());
        updateToolbar(mIsIdentified ? item.getName() : getSafeString(com.mirivex.share.R.string.text_identify));
        loadDisplayImage();
        // This runs after setItem, so the list the view model holds gains the description entry at
        // index 0.
        convertDescToComment(item);
        if (mIsIdentified) {
            mDescriptions = item.getFlowerDescriptions();
            // The descriptions are mixed with nutrition card models into one list. That is why the
            // provider below registers both FlowerDescription and NutritionCardModel rows.
            List descs = ItemDetailViewModel.handleFlowerDescsWithNutriCards(mDescriptions);
            itemDetailViewModel.setItemDescs(descs);
            if (getItemDetailMessage.getPlantMaintainArticle() != null) {
                itemDetailViewModel.setConservation(getItemDetailMessage.getPlantMaintainArticle());
            }
            // Fruit and vegetable items get no recommended-article list, and the add-entry banner
            // is hidden for them.
            if (!DataHandleUtil.isFruitVegType(item)) {
                SimpleModelInfoProvider recommendModelInfoProvider = new SimpleModelInfoProvider();

                recommendModelInfoProvider.register(Article.class, cn.obnotro.xingseapp.R.layout.control_item_relatvice_recommand_card,
                        79, new ModelBasedView.Binder<ControlItemRelatviceRecommandCardBinding, Article>() {
                            @Override
                            public void bind(ControlItemRelatviceRecommandCardBinding binding, final Article article) {
                                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogEvent.onEvent(getContext(), "ClickItemDetail",
                                                UmengEvents.ItemDetailClickType.Item_Detail_Type_Recommend_Article.getValue());
                                        gotoArticle(article.getArticleId());
                                    }
                                });
                            }
                        });
                itemDetailViewModel.setRecommendModelProvider(recommendModelInfoProvider);
                if (getItemDetailMessage.getRecommendArticles() != null) {
                    ObservableArrayList<Article> articles = new ObservableArrayList<>();
                    articles.addAll(getItemDetailMessage.getRecommendArticles());
                    itemDetailViewModel.setRecommendArticles(articles);
                }

                // The recommendation section shows only if at least one article arrived. A missing
                // or empty list hides it.
                binding.layoutItemRecommends.getRoot().setVisibility(CommonUtils.isEmptyList(itemDetailViewModel.getRecommendArticles()) ? View.GONE : View.VISIBLE);
            } else {
                binding.layoutItemEntryAddPlan.getRoot().setVisibility(View.GONE);
            }

            SimpleModelInfoProvider simpleModelInfoProvider = new SimpleModelInfoProvider();
            simpleModelInfoProvider.register(FlowerDescription.class, cn.obnotro.xingseapp.R.layout.item_detail_desc, BR.itemDesc, new ModelBasedView.Binder<ItemDetailDescBinding, FlowerDescription>() {
                @Override
                public void bind(ItemDetailDescBinding binding, FlowerDescription description) {

                    TypefaceUtils.setSongTypeface(binding.tvTitle);
                    TypefaceUtils.setSiYuanTypeface(binding.textDescContent);
                    binding.textDescContent.setText(description.getValue());

                    // The first description, matched by key, gets the title typefaces and the
                    // flower styling. A later entry with the same key would be styled the same
                    // way.
                    if (description.getKey().equals(mDescriptions.get(0).getKey())) {
                        TypefaceUtils.setSongTypeface(binding.tvFlowerName);
                        TypefaceUtils.setSongTypeface(binding.tvFlowerDes);
                    }

                    // The first entry and the entry whose key matches text_shici_shanghua are
                    // centered.
                    if (description.getKey().equals(mDescriptions.get(0).getKey())
                            || description.getKey().equals(getSafeString(com.mirivex.share.R.string.text_shici_shanghua))) {
                        binding.textDescContent.setGravity(Gravity.CENTER);
                    }

                    binding.setFlower(description.getKey().equals(mDescriptions.get(0).getKey()));

                    // For the family/genus entry, each character that is not Chinese is set in
                    // italic. For example, in "蔷薇科 Rosa" the letters of "Rosa" and the space are
                    // italic and "蔷薇科" stays upright.
                    if (description.getKey().equals(getSafeString(cn.obnotro.xingseapp.R.string.text_family_genus))) {
                        char[] descs = description.getValue().toCharArray();
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        for (int i = 0; i < descs.length; i++) {
                            ssb.append(descs[i]);
                            if (!StringUtil.isChinese(descs[i])) {
                                ssb.setSpan(new StyleSpan(Typeface.ITALIC), i, i + 1, 33);
                            }
                        }
                        binding.textDescContent.setText(ssb);
                    }
                }
            });

            // Each nutrition card takes half the screen width minus the x31 dimension, so two
            // cards fit side by side.
            final int cardWidth = ScreenUtils.getScreenWidth(MyApplication.getInstance()) / 2 - (int) getSafeResources().getDimension(com.mirivex.share.R.dimen.x31);
            simpleModelInfoProvider.register(NutritionCardModel.class, cn.obnotro.xingseapp.R.layout.result_fruit_item_card_container, BR.cardsVm, new ModelBasedView.Binder<ResultFruitItemCardContainerBinding, NutritionCardModel>() {
                @Override
                public void bind(ResultFruitItemCardContainerBinding binding, final NutritionCardModel containerModel) {
                    TypefaceUtils.setSongTypeface(binding.tvCardTitle);
                    // Turning off nested scrolling lets the outer scroll view handle the drag for
                    // the card list.
                    binding.cardList.getRecycleView().setNestedScrollingEnabled(false);
                    binding.cardList.register(NutritionCardModel.FruitCardSummaryModel.class, cn.obnotro.xingseapp.R.layout.control_result_fruit_item_card, BR.fruitCardModel, new ModelBasedView.Binder<ControlResultFruitItemCardBinding, NutritionCardModel.FruitCardSummaryModel>() {
                        @Override
                        public void bind(ControlResultFruitItemCardBinding binding, final NutritionCardModel.FruitCardSummaryModel model) {
                            binding.rlMain.setBackgroundResource(model.getBgDrawableResId());
                            ViewCompat.setElevation(binding.rlMain, 7f);
                            ViewGroup.LayoutParams layoutParams = binding.rlMain.getLayoutParams();
                            layoutParams.width = cardWidth;
                            // Each card's height comes from its summary model, and the list height
                            // comes from the container model.
                            layoutParams.height = model.getCardHeight();
                            binding.rlMain.setLayoutParams(layoutParams);
                            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // showAllowingStateLoss on the child fragment manager lets the
                                    // dialog open even after state has been saved, without
                                    // throwing.
                                    NutritionCardDetailDialog.newInstance(model.getNutriCard(),
                                            model.getDetailBgDrawableResId())
                                            .showAllowingStateLoss(getChildFragmentManager(),
                                                    "nutrition_card_detail_dialog");
                                }
                            });
                        }
                    });
                    ViewGroup.LayoutParams layoutParams = binding.cardList.getLayoutParams();
                    layoutParams.height = containerModel.getCardListHeight();
                    binding.cardList.setLayoutParams(layoutParams);
                }
            });
            itemDetailViewModel.setItemDescModelProvider(simpleModelInfoProvider);

            TypefaceUtils.setSongTypeface(binding.layoutItemConservation.tvPlantConservation);
            binding.layoutItemConservation.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the care section opens the article only when the reply included
                    // one.
                    if (itemDetailViewModel.getConservation() != null) {
                        LogEvent.onEvent(getContext(), "ClickItemDetail",
                                UmengEvents.ItemDetailClickType.Item_Detail_Type_Conservation.getValue());
                        gotoArticle(itemDetailViewModel.getConservation().getArticleId());
                    }
                }
            });

        } else {
            SimpleModelInfoProvider simpleModelInfoProvider = new SimpleModelInfoProvider();
            // For unidentified items, the list shows candidate names. A vote on a name refreshes
            // the quick-recognition header, while errors and finish are ignored.
            simpleModelInfoProvider.register(ItemName.class, cn.obnotro.xingseapp.R.layout.control_item_name_new, BR.itemName, new ItemNamePicBinder(getActivity(), itemDetailViewModel.getItem(), false, new ItemNamePicBinder.ClickItemNameListener() {
                @Override
                public void onClicked() {
                    itemDetailTopQuickRecognizeBinder.updateVotedName();
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onFinish() {

                }
            }));
            itemDetailViewModel.setItemNameModelProvider(simpleModelInfoProvider);
            // This binder is created only here. onVoted callbacks elsewhere rely on an
            // unidentified item having reached this branch.
            itemDetailTopQuickRecognizeBinder = new ItemDetailTopQuickRecognizeBinder(this);
            itemDetailTopQuickRecognizeBinder.bind(binding.layoutQuickRecognition, itemDetailViewModel);
            binding.layoutItemEntryAddPlan.getRoot().setVisibility(View.GONE);
        }
    }


    private void gotoArticle(Long articleId) {
        ArticleDetailFragment.openArticleDetail(getActivity(), articleId, From.ITEM_DETAIL);
    }

    /**
     * Turns the owner's upload text into a Comment with id 0, placed at index 0, dated at the
     * upload time, with an empty display time. An empty description still yields an entry with
     * empty content. The count grows by one, so a null count becomes 1 and 4 becomes 5.
     */
    private void convertDescToComment(Item item) {
        Comment commentTmp = new Comment();
        commentTmp.setUser(item.getOwner());
        commentTmp.setCommentId(Long.valueOf(0));
        commentTmp.setContent(item.getDesc() != null ? item.getDesc() : "");
        commentTmp.setItemId(item.getItemId());
        commentTmp.setCreateTime(item.getUploadDate());
        commentTmp.setDisplayTime("");

        List<Comment> commentsTmp = item.getComments();
        if (commentsTmp == null) {
            commentsTmp = new ArrayList<>();
        }
        commentsTmp.add(0, commentTmp);
        item.setComments(commentsTmp);
        item.setCommentCount(item.getCommentCount() != null ? 1 + item.getCommentCount() : 1);

    }

    /**
     * Shows the same bitmap in the header and in the zoom pane, with zoom limited to between 1x
     * and 4x. Storing it here is what enables the full-screen and save actions.
     */
    private void onLoadingImageComplete(Bitmap loadedImage, boolean isOriginalChanged) {

        binding.layoutItemDetailHeader.imageFlower.setImageBitmap(loadedImage);
        loadedBitmap = loadedImage;
        binding.imageFullScreen.setImageBitmap(loadedImage,
                null, 1, 4);


    }

    private void loadDisplayImage() {
        String imageUri;
        // A local source file passed in the arguments is used in place of the server picture URL.
        if (sourceItemFile != null) {
            imageUri = sourceItemFile;
        } else {
            imageUri = itemDetailViewModel.getItem().getPicUrl();
        }
        LogUtils.d("glide==", imageUri);
        // The application context is passed to Glide, so the load is not tied to this fragment's
        // life cycle. The callback can therefore arrive after the view is gone.
        Glide.with(MyApplication.getInstance()).load(imageUri)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        if (!originalLoaded) {
                            onLoadingImageComplete(resource, false);
                        }
                        // onFlowerImageLoaded runs one second after the bitmap arrives, on the
                        // main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onFlowerImageLoaded();
                            }
                        }, 1000);
                    }
                });
    }


    public void onFlowerImageLoaded() {
        // Both conditions lead to the deer prompt, but showSideDeerAnim still requires mShowDeer.
        if (fromResult || mShowDeer) {
            showSideDeerAnim();
        }
        // After a result share succeeded, this offers the app's share template activity. The app
        // config must be less than a day old and the user must not have chosen "NoWarn_" for that
        // activity id.
        if (fromResult && isAdded() && MyApplication.getAppViewModel().isResultItemShareSuccess() && MyApplication.getAppViewModel().getAppConfig() != null) {
            ShareActivity shareActivity = MyApplication.getAppViewModel().getAppConfig().getShareTemplateActivity();
            if (shareActivity != null && !TimeUtils.isMoreThanOneDay(MyApplication.getAppViewModel().getAppConfig().getTimeStamp())
                    && !SPManager.checkSPBoolean("NoWarn_" + shareActivity.getActivityId(), false)) {
                ShareJumpWarningDialog.newInstance(shareActivity).show(getActivity().getFragmentManager(), "show jump");
            }
        }
    }

    private void showSideDeerAnim() {
        // Runs only when the prompt is enabled, not already visible and the fragment is attached.
        // It slides in from the x310 offset to 0 over one second, then plays the tooltip
        // animation.
        if (mShowDeer && binding.shareSideDeerSection.getVisibility() != View.VISIBLE) {
            if (!isAdded()) {
                return;
            }
            binding.shareSideDeerSection.setVisibility(View.VISIBLE);
            ObjectAnimator deerShowAnim = ObjectAnimator.ofFloat(binding.shareSideDeerSection, View.TRANSLATION_X, getSafeResources().getDimension(com.mirivex.share.R.dimen.x310), 0f);
            deerShowAnim.setDuration(1000);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(tipAnim()).after(deerShowAnim);
            animatorSet.start();
        }
    }

    private void hideSideDeerAnim() {
        // Skips when the prompt is already GONE. Otherwise the tooltip animation plays first, the
        // prompt slides out over 500 ms, and it is set to GONE once the set ends.
        if (binding.shareSideDeerSection.getVisibility() == View.GONE) {
            return;
        }
        ObjectAnimator deerHideAnim = ObjectAnimator.ofFloat(binding.shareSideDeerSection, View.TRANSLATION_X, 0, getSafeResources().getDimension(com.mirivex.share.R.dimen.x310)).setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(tipAnim()).before(deerHideAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.shareSideDeerSection.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Builds the tooltip animation from its current visibility. INVISIBLE leads to an 800 ms
     * fade-in. Any other state leads to a 300 ms fade-out that sets it GONE at the end.
     */
    private ObjectAnimator tipAnim() {
        ObjectAnimator anim;
        if (binding.shareDeerTooltip.getVisibility() == View.INVISIBLE) {
            binding.shareDeerTooltip.setVisibility(View.VISIBLE);
            anim = ObjectAnimator.ofFloat(binding.shareDeerTooltip, View.ALPHA, 0.0f, 1.0f).setDuration(800);
        } else {
            anim = ObjectAnimator.ofFloat(binding.shareDeerTooltip, View.ALPHA, 1.0f, 0.0f).setDuration(300);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.shareDeerTooltip.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return anim;
    }

    private void firstRunningDeerAnim() {
        showShareView(true);
    }

    /**
     * Public hook that folds the pull-to-show layout back closed.
     */
    public void collapse() {
        binding.layoutPullToShow.collapse();

    }

    private void showWarning() {
        if (!hasShown && showAppraisal) {
            hasShown = true;
            WarningAgent warningAgent = new WarningAgent(this, WarningModel.WarningType.WARNING_APPRAISAL);
            warningAgent.open("appraisal");
        }
    }


    private static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sends the view event whose timer started in setBindings, so one event is sent for each
        // view created.
        viewEvent.send();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both overrides return true, turning on the base fragment's loading/content/error state
     * handling and its statistics.
     */
    @Override
    protected boolean enableState() {
        return true;
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        setBackKey();
        resumeMillis = System.currentTimeMillis();
        if (startScore != -1) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The score message appears only if the fragment is still resumed after 500
                    // ms. If it was paused in that window, startScore is kept for the next resume.
                    if (isResumed()) {
                        TopMessageManager.show(true, com.mirivex.share.R.string.msg_upload_flower_success, startScore);
                        startScore = -1;
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        // Logs the time on screen only for identified items. The elapsed milliseconds since
        // onResume are cast to int and sent both in the map and as the event value.
        if (itemDetailViewModel.getItem() != null && !TextUtils.isEmpty(itemDetailViewModel.getItem().getName())) {
            int duration = ((int) (System.currentTimeMillis() - resumeMillis));
            Map<String, String> map = new HashMap<>();
            map.put("flower", itemDetailViewModel.getItem().getName());
            map.put("duration", String.valueOf(duration));
            LogEvent.onEventValue(getContext(), "DurationForFlower", map, duration);
        }
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.fragment_item_detail;
    }

    /**
     * Builds the host activity intent. A null origin is stored as NONE's name, so setBindings
     * always finds a non-empty value.
     */
    private static Intent getItemDetailIntent(Activity activity, Long itemId, String authKey, boolean recognized, From from, boolean isDeer) {
        return new NPFragmentActivity.IntentBuilder(activity, ItemDetailFragment.class)
                .setLong(ArgItemID, itemId)
                .setString(ArgItemAuthKey, authKey)
                .setBoolean(ArgRecongized, recognized)
                .setBoolean(ArgShowDeer, isDeer)
                .setString(ArgFromPage, from == null ? From.NONE.name() : from.name())
                .build();
    }

    /**
     * Derives the recognized flag from whether the item has a name, then delegates to the id-based
     * overload.
     */
    public static void openItemDetail(Fragment fragment, Item item, From from) {
        openItemDetail(fragment, item.getItemId(), item.getAuthKey(), !TextUtils.isEmpty(item.getName()), from);
    }

    public static void openItemDetail(Fragment fragment, Long itemId, String authKey, boolean recognized, From from) {
        Intent intent = getItemDetailIntent(fragment.getActivity(), itemId, authKey, recognized, from, false);
        // Only this overload uses startActivityForResult, so only fragment callers receive the
        // ResultItem and ResultNewComments extras.
        fragment.startActivityForResult(intent, REQ_ITEM_DETAIL);
    }

    public static void openItemDetail(Activity activity, Item item, From from) {
        openItemDetail(activity, item.getItemId(), item.getAuthKey(), !TextUtils.isEmpty(item.getName()), from);
    }

    /**
     * Only this overload can turn on the side deer prompt. The other Activity overloads pass
     * false.
     */
    public static void openItemDetail(Activity activity, Item item, From from, boolean showDeer) {
        Intent intent = getItemDetailIntent(activity, item.getItemId(), item.getAuthKey(), !TextUtils.isEmpty(item.getName()), from, showDeer);
        activity.startActivity(intent);
    }

    public static void openItemDetail(Activity activity, Long itemId, String authKey, boolean recognized, From from) {
        Intent intent = getItemDetailIntent(activity, itemId, authKey, recognized, from, false);
        activity.startActivity(intent);
    }


    /**
     * Span that shows a user's name in light green without an underline, because
     * super.updateDrawState is not called. Tapping it opens that user's profile.
     */
    private class NameClick extends ClickableSpan {

        private long userId;

        /**
         * The boxed id is unboxed into the field, so a null id would throw here.
         */
        public NameClick(Long userId) {
            this.userId = userId;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getSafeResources().getColor(com.mirivex.share.R.color.light_green));
        }

        @Override
        public void onClick(View widget) {
            UserProfile.openUserProfile(getActivity(), userId);
        }
    }
}

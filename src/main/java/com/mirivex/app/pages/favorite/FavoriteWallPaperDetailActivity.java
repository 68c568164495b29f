/*
 * Shows a swipeable pager of wallpaper entries taken from a WallpapersProvider returned by
 * DataHolder.load(), and opens on the entry whose id came in the arguments. The user can collect
 * or uncollect the current entry, save it to the gallery, or share it as an image with a QR
 * footer. Each page's root view is tagged with its position, and the download and share code find
 * the visible page through that tag. A list callback is registered on the provider in onCreate and
 * removed in onDestroy. The pager is refreshed when items are inserted, and the adapter asks for
 * more entries when a page near the end is built.
 */
package com.mirivex.app.pages.favorite;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperDetailBinding;
import cn.obnotro.xingseapp.databinding.ActivityFavoriteWallpaperDetailPageBinding;
import cn.obnotro.xingseapp.databinding.PaperBottomQrBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.mirivex.share.components.NPFragmentActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.mirivex.app.context.SPManager;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.common.commonShare.UmengShareAgent;
import com.mirivex.app.pages.common.commonShare.UmengShareBoard;
import com.mirivex.app.util.ABTagUtils;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.DataHolder;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.app.util.StringUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.serverdata.event.ClickShareAPIEvent;
import com.mirivex.app.util.serverdata.event.DownloadAPIEvent;
import com.mirivex.app.view.MenuPopupWindow;
import com.mirivex.generatedAPI.api.enums.ABType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.homepage.CollectMessage;
import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.share.umeng.UmengShareContent;

import in.srain.cube.views.banner.BannerAdapter;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FavoriteWallPaperDetailActivity extends CommonFragment<ActivityFavoriteWallpaperDetailBinding> {


    /**
     * Argument key for the wallpaper id; openWallPaperDetail writes it and locateToCurrentPage
     * reads it back.
     */
    private static String ArgId = "PageId";
    /**
     * Pixel height of the QR footer appended below shared images. It is read in setBindings, so it
     * is zero until setBindings has run.
     */
    private int mBottomHeight;
    /**
     * Footer bitmap built on the first share and reused for later shares until it is found
     * recycled.
     */
    private Bitmap mBottomBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_wallpaper_detail;
    }

    @Override
    protected boolean enableState() {
        return false;
    }

    private void showMenuBoard() {
        // The model is read once, so the collect icon and label show the state at the moment the
        // menu opens.
        final Homepage model = getCurrentModel();
        MenuPopupWindow menuPopupWindow = new MenuPopupWindow(getActivity());
        menuPopupWindow.addMenuItem(model.isCollected() ? R.drawable.common_popover_collected
                        : R.drawable.common_popover_collect, model.isCollected() ? R.string.text_cancel_collect
                        : R.string.text_userprofile_favorite,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switchCollect();
                    }
                });

        menuPopupWindow.addMenuItem(R.drawable.icon_menu_download, R.string.text_download,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadImage();
                    }
                });
        menuPopupWindow.addMenuItem(R.drawable.icon_share, R.string.text_share,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShare();
                    }
                });
        menuPopupWindow.showDrop(binding.btnMore);
    }

    private void showShare() {
        UmengShareContent content = createShareContent();

        final UmengShareAgent agent = new UmengShareAgent(getActivity(), content, null);
        // Only position 0 of the board starts a share. The image is built at click time, so it
        // captures whichever page is visible then.
        agent.getUmengShareBoard().setUMShareBoardListener(new UmengShareBoard.UMShareBoardListener() {
            @Override
            public void onClick(int position, SHARE_MEDIA share_media) {
                if (position == 0) {
                    ClickShareAPIEvent shareEvent = new ClickShareAPIEvent(From.WALLPAPER, null, null, getCurrentModel().getHomepageId());
                    content.setUmImage(getShareImage(share_media));
                    agent.doShare(share_media, shareEvent);
                }
            }
        });
        agent.open();
    }

    private UmengShareContent createShareContent() {
        // Content is built from the entry visible when the share board opens. The image is left
        // null here and filled in by the board listener.
        Homepage model = getCurrentModel();
        String title = model.getShareTitle();
        String url = ServerAPI.urlWithCid(model.getShareUrl());
        UmengEvents.ShareType shareType = UmengEvents.ShareType.Share_Type_Jingxuanye;
        UmengShareContent content = new UmengShareContent(title, url, null, shareType);
        return content;
    }

    // Renders the current page with the QR footer drawn beneath it
    private UMImage getShareImage(SHARE_MEDIA media) {
        // Finds the visible page by the Integer tag that getView set to its position. The
        // offscreen limit keeps that page attached.
        View imageParent = binding.pager.findViewWithTag(binding.pager.getCurrentItem());
        // The result is the page's measured size plus the footer height. For example, a 1080x1920
        // page with a 200 px footer gives a 1080x2120 bitmap.
        Bitmap result = Bitmap.createBitmap(imageParent.getMeasuredWidth(), imageParent.getMeasuredHeight() + mBottomHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        imageParent.draw(canvas);
        canvas.save();
        // The footer view is inflated only when no cached bitmap exists or the cached one was
        // recycled.
        if (this.mBottomBitmap == null || this.mBottomBitmap.isRecycled()) {
            PaperBottomQrBinding qrBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.paper_bottom_qr, null, false);
            ABTagUtils.setCustomText(qrBinding.tv2, ABType.WALLPAPER_SHARE_QR_TEXT);
            qrBinding.getRoot().setDrawingCacheEnabled(true);
            // The footer is measured exactly to the page width and mBottomHeight, so its cached
            // bitmap fits the extra rows added below the page.
            qrBinding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(imageParent.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mBottomHeight, View.MeasureSpec.EXACTLY));
            // The footer view is never attached to a window, so it must be laid out by hand before
            // buildDrawingCache can draw it.
            qrBinding.getRoot().layout(0, 0, qrBinding.getRoot().getMeasuredWidth(), qrBinding.getRoot().getMeasuredHeight());
            qrBinding.getRoot().buildDrawingCache();
            this.mBottomBitmap = qrBinding.getRoot().getDrawingCache();
        }
        // The footer is drawn starting at y equal to the page height, which fills exactly the rows
        // added for it.
        canvas.drawBitmap(this.mBottomBitmap, 0, imageParent.getMeasuredHeight(), null);
        canvas.restore();
        UMImage image = new UMImage(getContext(), result);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        return image;
    }

    private void setQr(ImageView qr, SHARE_MEDIA media) {
        Drawable drawable;
        switch (media) {
            case WEIXIN:
                drawable = getResources().getDrawable(R.drawable.qr_friend);
                break;
            case WEIXIN_CIRCLE:
                drawable = getResources().getDrawable(R.drawable.qr_circle);
                break;
            case SINA:
                drawable = getResources().getDrawable(R.drawable.qr_sina);
                break;
            case QQ:
                drawable = getResources().getDrawable(R.drawable.qr_qq);
                break;
            default:
                drawable = getResources().getDrawable(R.drawable.temp_qrcode);
                break;
        }
        qr.setImageDrawable(drawable);
    }

    private void switchCollect() {
        final Homepage model = getCurrentModel();
        Long pageId = model.getHomepageId();
        // The state is captured before the request. The toast and the new flag both come from the
        // click-time value: true gives the canceled toast and sets the flag to false.
        final boolean collected = model.isCollected();
        CollectMessage message = new CollectMessage(pageId);
        ClientAccessPoint.sendMessage(message).subscribe(new DefaultSubscriber<CollectMessage>() {
            @Override
            public void onNext(CollectMessage collectMessage) {
                makeToast("", collected ? getSafeString(R.string.text_canceled_collect)
                        : getSafeString(R.string.msg_collect_sucess));
                // The local flag flips only after the server answers in onNext. Nothing here
                // changes it when the request fails.
                model.setCollected(!collected);
            }
        });
    }

    private void downloadImage() {
        Long currentPageId = getCurrentModel().getHomepageId();
        // The download event is sent before any saving, whatever the save result turns out to be.
        new DownloadAPIEvent(From.WALLPAPER, currentPageId).send();
        // The image view is looked up on the calling thread and held final so the background block
        // can read its drawable.
        final ImageView imageBackground = (ImageView) binding.pager.findViewWithTag(binding.pager.getCurrentItem())
                .findViewById(R.id.image_background);
        // The save runs on the io scheduler, and the result toast is posted on the main thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                File file = null;
                try {
                    Bitmap bmp = null;
                    // A BitmapDrawable hands over its bitmap directly. A GlideDrawable is drawn
                    // into a new bitmap at its intrinsic size instead.
                    if (imageBackground.getDrawable() instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageBackground.getDrawable();
                        if (bitmapDrawable != null) {
                            bmp = bitmapDrawable.getBitmap();
                        }
                    } else if (imageBackground.getDrawable() instanceof GlideDrawable) {
                        Drawable drawable = imageBackground.getDrawable();
                        // Translucent drawables get ARGB_8888 and opaque ones RGB_565, which uses
                        // half the memory per pixel.
                        bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bmp);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                        drawable.draw(canvas);
                    }
                    // Any other drawable type leaves bmp null, so nothing is saved and the file
                    // stays null.
                    if (bmp != null) {

                        file = ImageUtils.saveImageToGallery(getActivity(), bmp);
                    }

                } catch (Exception e) {
                }
                // Exactly one value is emitted. A null file, from no bitmap or from a caught
                // exception, makes the subscriber show the failure toast.
                subscriber.onNext(file);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                int msgId = R.string.text_save_album_fail;
                if (file != null) {
                    msgId = R.string.text_save_album_success;
                    // The media scanner broadcast makes the saved file appear in gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                    // The fragment may have been detached by the time the save finishes, so the
                    // broadcast is sent only while an activity is present.
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(intent);
                    }
                }
                makeToast(msgId);
            }
        });
    }

    private Homepage getCurrentModel() {
        // The pager position is used directly as the provider index.
        int currentImageIndex = binding.pager.getCurrentItem();
        return getModel(currentImageIndex);
    }

    private Homepage getModel(int i) {
        // The object held by DataHolder is cast to WallpapersProvider; every provider access in
        // this class goes through DataHolder.load().
        WallpapersProvider provider = (WallpapersProvider) DataHolder.load();
        return provider.getModel(i);
    }

    private int getModelCount() {
        WallpapersProvider provider = (WallpapersProvider) DataHolder.load();
        // When DataHolder holds no provider, the screen closes itself and the adapter sees zero
        // pages.
        if (provider == null) {
            finishFragment();
            return 0;
        }
        return provider.getCount();
    }

    private void loadMore() {
        WallpapersProvider provider = (WallpapersProvider) DataHolder.load();
        provider.loadMore();
    }

    private void addModelChangeListener() {
        WallpapersProvider provider = (WallpapersProvider) DataHolder.load();
        if (provider != null) {
            provider.addOnListChangedCallback(modelChangeListener);
        }
    }

    private void removeModelChangeListener() {
        WallpapersProvider provider = (WallpapersProvider) DataHolder.load();
        if (provider != null) {
            provider.removeOnListChangedCallback(modelChangeListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is added here and removed in onDestroy, so the provider stops calling into
        // this fragment once it is destroyed.
        addModelChangeListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeModelChangeListener();
    }

    @Override
    protected void setBindings() {

        // Loaded before any share can run, because getShareImage sizes its bitmap and footer from
        // this value.
        mBottomHeight = getSafeResources().getDimensionPixelSize(R.dimen.y136);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFragment();
            }
        });

        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuBoard();
            }
        });

        binding.ivWpDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadImage();
            }
        });

        binding.ivWpShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });

        // The guide shows only if SPManager reports it has not been shown before. The first drag
        // offset in onPageScrolled hides it.
        binding.guide.setVisibility(SPManager.hasShownJingxuanGuide() ? View.INVISIBLE : View.VISIBLE);
        // Two pages are kept alive on each side of the current one, so views found by tag stay
        // attached while nearby pages change.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(new BannerAdapter() {
            @Override
            public View getView(LayoutInflater inflater, int i) {
                Homepage model = getModel(i);

                ActivityFavoriteWallpaperDetailPageBinding pageBinding = DataBindingUtil.inflate(inflater,
                        R.layout.activity_favorite_wallpaper_detail_page, null, false);

                // The small picture loads as a thumbnail request and is replaced by the full
                // picture when that arrives. Both are disk-cached with DiskCacheStrategy.ALL.
                DrawableTypeRequest<String> thumbnailRequest = Glide
                        .with(getActivity())
                        .load(model.getSmallPicUrl());
                Glide.with(getActivity()).load(model.getPicUrl()).thumbnail(thumbnailRequest)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(pageBinding.imageBackground);

                // Empty fields fall back to two spaces rather than an empty string, so each text
                // view still holds text.
                pageBinding.textTitle.setText(StringUtil.hasText(model.getTitle()) ? model.getTitle() : "  ");
                pageBinding.textSubtitle1.setText(StringUtil.hasText(model.getDesc()) ? model.getDesc() : "  ");
                pageBinding.textSubtitle2.setText(StringUtil.hasText(model.getInfo()) ? model.getInfo() : "  ");
                // More entries are requested when fewer than ten remain past this page. With a
                // count of 30, page 21 triggers loadMore (30-21=9) but page 20 does not
                // (30-20=10).
                if (getCount() - i < 10) {
                    loadMore();
                }
                View view = pageBinding.getRoot();
                // The position tag is what getShareImage and downloadImage use to find the visible
                // page.
                view.setTag(i);
                return view;
            }

            @Override
            public int getCount() {
                return getModelCount();
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A nonzero pixel offset means the user has started dragging, which hides the
                // guide.
                if (positionOffsetPixels > 0) {
                    binding.guide.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the adapter is set, so setCurrentItem has pages to move to.
        locateToCurrentPage();
    }

    @Override
    protected boolean enableStatistics() {
        return true;
    }

    private void locateToCurrentPage() {
        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 when the key is missing.
        Long currentPageId = arguments.getLong(ArgId);
        int modelCount = getModelCount();
        for (int i = 0; i < modelCount; i++) {
            Homepage model = getModel(i);
            // Ids are compared as int values. Every match moves the pager, so the last matching
            // index wins.
            int id = model.getHomepageId().intValue();
            if (id == currentPageId.intValue()) {
                binding.pager.setCurrentItem(i);
            }
        }

    }

    /**
     * The id is stored under ArgId in the intent built by NPFragmentActivity.IntentBuilder for
     * this class.
     */
    public static void openWallPaperDetail(Activity activity, Long pageId) {
        Intent intent = new NPFragmentActivity.IntentBuilder(activity, FavoriteWallPaperDetailActivity.class)
                .setLong(ArgId, pageId)
                .build();
        activity.startActivity(intent);
    }

    /**
     * Only insertions refresh the pager. Changes, moves and removals are ignored by this callback.
     */
    private ObservableList.OnListChangedCallback modelChangeListener = new ObservableList.OnListChangedCallback() {

        @Override
        public void onChanged(ObservableList observableList) {

        }

        @Override
        public void onItemRangeChanged(ObservableList observableList, int i, int i1) {

        }

        @Override
        public void onItemRangeInserted(ObservableList observableList, int i, int i1) {
            // notifyDataSetChanged makes the pager read getCount again, so pages added by loadMore
            // become reachable.
            binding.pager.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableList observableList, int i, int i1, int i2) {

        }

        @Override
        public void onItemRangeRemoved(ObservableList observableList, int i, int i1) {

        }
    };

}

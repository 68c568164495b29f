/*
 * A fragment that lets the user pick photos from the device gallery, first by bucket and then by
 * thumbnail. onCreateView builds a bucket list and an image grid, wires per-item subscriptions and
 * fills the bucket list through loadGallery. onResume binds both list models and subscribes to
 * selectedBucket. selectedBucket switches which list is visible and forwards the bucket to
 * refreshImages, which rebuilds the thumbnail models. Tapped thumbnails send their file path into
 * pickerControl's raw image stream, and Done completes that stream. setPickerControl must be
 * called before the view is created, because onCreateView and the click handlers dereference
 * pickerControl without a null check.
 */
package com.obnotro.npruntime.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.image.internal.BucketInfo;
import com.obnotro.npruntime.image.internal.GalleryBrowserBucketViewHolder;
import com.obnotro.npruntime.image.internal.GalleryBrowserBucketViewModel;
import com.obnotro.npruntime.image.internal.GalleryBrowserThumbnailViewHolder;
import com.obnotro.npruntime.image.internal.GalleryBrowserThumbnailViewModel;
import com.obnotro.npruntime.image.internal.ImageInfo;
import com.obnotro.npruntime.image.process.BitmapUtil;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.obnotro.npruntime.ui.ListViewHolder;
import com.obnotro.npruntime.ui.ListViewModel;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class GalleryBrowser extends Fragment {

    ListViewModel bucketListViewModel = new ListViewModel();
    ListViewHolder bucketListViewHolder;
    ListViewModel imageListViewModel = new ListViewModel();
    ListViewHolder imageListViewHolder;

    /**
     * A null value means no bucket is open and the bucket list is shown. As a BehaviorSubject it
     * replays its current value to each new subscriber, so the subscription made in onResume
     * restores the open bucket and its visible list.
     */
    BehaviorSubject<BucketInfo> selectedBucket = BehaviorSubject.create((BucketInfo) null);
    /**
     * Carries the chosen bucket from the visibility handler to the code that builds the thumbnail
     * models.
     */
    PublishSubject<BucketInfo> refreshImages = PublishSubject.create();
    /**
     * Holds every subscription made in onResume; onPause clears it so handlers never pile up
     * across resume cycles.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    private Picker.PickerControl pickerControl;

    View bucketsView, imagesView, backButton, doneButton, gotoPhotoTaker;

    public void setPickerControl(Picker.PickerControl observer){
        this.pickerControl = observer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.np_image_gallery_browser, container, false);

        bucketListViewHolder = new ListViewHolder(getActivity(), v.findViewById(R.id.np_image_gallery_browser_buckets));
        bucketListViewHolder.registerViewAndModel(0, R.layout.np_image_gallery_browser_bucket, GalleryBrowserBucketViewHolder.class, GalleryBrowserBucketViewModel.class);
        // Loads a bucket's cover image, moving to the main thread before the ImageView is touched.
        bucketListViewHolder.registerAdditionalSubscription(GalleryBrowserBucketViewHolder.class, new ListViewHolder.ItemSubscriber<GalleryBrowserBucketViewHolder, GalleryBrowserBucketViewModel>() {
            @Override
            public Subscription onBinding(final GalleryBrowserBucketViewHolder viewHolder, final GalleryBrowserBucketViewModel model) {
                return model.getImage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<ImageInfo>() {
                            @Override
                            public void onNext(ImageInfo imageInfo) {
                                bindImageInfo(imageInfo, viewHolder.getImage());
                            }
                        });
            }
        });
        // loadGallery stores each BucketInfo as its model's image, so reading that value back
        // yields the tapped bucket, which is then pushed as the new selection.
        bucketListViewHolder.registerAdditionalSubscription(GalleryBrowserBucketViewHolder.class, new ListViewHolder.ItemSubscriber<GalleryBrowserBucketViewHolder, GalleryBrowserBucketViewModel>() {
            @Override
            public Subscription onBinding(GalleryBrowserBucketViewHolder viewHolder, final GalleryBrowserBucketViewModel model) {
                return RxView.clicks(viewHolder.getRootView())
                        .subscribe(new DefaultSubscriber<Void>() {
                            @Override
                            public void onNext(Void aVoid) {
                                selectedBucket.onNext((BucketInfo) model.getImage().getValue());
                            }
                        });
            }
        });

        imageListViewHolder = new ListViewHolder(getActivity(), v.findViewById(R.id.np_image_gallery_browser_images), 4, true);
        imageListViewHolder.registerViewAndModel(0, R.layout.np_image_gallery_browser_image, GalleryBrowserThumbnailViewHolder.class, GalleryBrowserThumbnailViewModel.class);
        imageListViewHolder.registerAdditionalSubscription(GalleryBrowserThumbnailViewHolder.class, new ListViewHolder.ItemSubscriber<GalleryBrowserThumbnailViewHolder, GalleryBrowserThumbnailViewModel>() {
            @Override
            public Subscription onBinding(final GalleryBrowserThumbnailViewHolder viewHolder, final GalleryBrowserThumbnailViewModel model) {
                return model.getImage()
                        .subscribe(new DefaultSubscriber<ImageInfo>() {
                            @Override
                            public void onNext(ImageInfo imageInfo) {
                                Log.d(GalleryBrowser.this.getClass().toString(), "bind image");
                                bindImageInfo(imageInfo, viewHolder.getImage());
                            }
                        });
            }
        });
        // Shows the selection overlay while the model's flag is true and removes it from layout
        // otherwise.
        imageListViewHolder.registerAdditionalSubscription(GalleryBrowserThumbnailViewHolder.class, new ListViewHolder.ItemSubscriber<GalleryBrowserThumbnailViewHolder, GalleryBrowserThumbnailViewModel>() {
            @Override
            public Subscription onBinding(final GalleryBrowserThumbnailViewHolder viewHolder, final GalleryBrowserThumbnailViewModel model) {
                return model.getSelectedFlag()
                        .subscribe(new DefaultSubscriber<Boolean>() {
                            @Override
                            public void onNext(Boolean selected) {
                                Log.d(GalleryBrowser.this.getClass().toString(), "bind flag");
                                viewHolder.getSelectedFlag().setVisibility(selected ? View.VISIBLE : View.GONE);
                            }
                        });
            }
        });
        imageListViewHolder.registerAdditionalSubscription(GalleryBrowserThumbnailViewHolder.class, new ListViewHolder.ItemSubscriber<GalleryBrowserThumbnailViewHolder, GalleryBrowserThumbnailViewModel>() {
            @Override
            public Subscription onBinding(GalleryBrowserThumbnailViewHolder viewHolder, final GalleryBrowserThumbnailViewModel model) {
                return RxView.clicks(viewHolder.getRootView())
                        .subscribe(new DefaultSubscriber<Void>() {
                            @Override
                            public void onNext(Void aVoid) {
                                // A thumbnail is accepted only while fewer previews exist than
                                // were requested and the model holds a non-null image. For
                                // example, with a request number of 3 and 2 previews, the tap is
                                // accepted; at 3 previews it is ignored.
                                if(pickerControl.getPreviewModels().getCount() < pickerControl.getRequestNumber() &&
                                        model.getImage().hasValue() && model.getImage().getValue() != null) {
                                    model.setSelectedFlag(true);
                                    pickerControl.getRawImage().onNext(model.getImage().getValue().getPath());
                                }
                            }
                        });
            }
        });

        bucketsView = v.findViewById(R.id.np_image_gallery_browser_buckets);
        imagesView = v.findViewById(R.id.np_image_gallery_browser_images);
        backButton = v.findViewById(R.id.np_image_gallery_browser_back);
        doneButton = v.findViewById(R.id.np_image_gallery_browser_done);
        gotoPhotoTaker = v.findViewById(R.id.np_image_gallery_browser_goto_photo_taker);

        // With a request number of 0 or 1 there is nothing to confirm in bulk, so Done is hidden.
        if(pickerControl.getRequestNumber() < 2) {
            doneButton.setVisibility(View.GONE);
        }

        loadGallery();

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBackKey();
    }

    /**
     * The root view must be focusable in touch mode and hold focus, or its key listener receives
     * no key events.
     */
    private void setBackKey() {
        View v = getView();
        if (v != null) {
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            v.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Only ACTION_DOWN is handled, so one press of Back acts once rather than also
                    // on key-up. Inside a bucket, Back returns to the bucket list. From the bucket
                    // list it opens the photo taker, and the event is consumed either way.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if(backButton.getVisibility() == View.VISIBLE) {
                                backButton.callOnClick();
                            } else {
                                gotoPhotoTaker.callOnClick();
                            }
                            return true;
                        }
                    }

                    return false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bucketListViewHolder.bindViewModel(bucketListViewModel);
        imageListViewHolder.bindViewModel(imageListViewModel);
        // Subscribing here triggers an immediate replay of the current selection. That replay
        // resets visibility and re-emits the bucket to refreshImages after every resume.
        subscriptions.add(selectedBucket.subscribe(new DefaultSubscriber<BucketInfo>() {
            @Override
            public void onNext(BucketInfo bucketInfo) {
                imagesView.setVisibility(bucketInfo == null ? View.GONE : View.VISIBLE);
                backButton.setVisibility(bucketInfo == null ? View.GONE : View.VISIBLE);
                bucketsView.setVisibility(bucketInfo == null ? View.VISIBLE : View.GONE);
                refreshImages.onNext(bucketInfo);
            }
        }));

        // Thumbnail models are built after a 50 ms delay. A null bucket leaves the existing image
        // list untouched. Each rebuild starts every selected flag at false, so reopening a bucket
        // clears its overlays.
        subscriptions.add(refreshImages.subscribeOn(Schedulers.io()).delay(50, TimeUnit.MILLISECONDS).subscribe(new DefaultSubscriber<BucketInfo>() {
            @Override
            public void onNext(BucketInfo bucketInfo) {
                if(bucketInfo != null) {
                    List<Object> thumbnailModels = new ArrayList<Object>();
                    for(ImageInfo imageInfo : bucketInfo.getImageInfoList()) {
                        GalleryBrowserThumbnailViewModel thumbnailModel = new GalleryBrowserThumbnailViewModel();
                        thumbnailModel.setImage(imageInfo);
                        thumbnailModel.setId(imageInfo.getId());
                        thumbnailModel.setSelectedFlag(false);
                        thumbnailModels.add(thumbnailModel);
                    }
                    imageListViewModel.setList(thumbnailModels);
                }
            }
        }));
        subscriptions.add(RxView.clicks(backButton).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Setting the selection to null hides the grid and the back button and shows the
                // bucket list again.
                selectedBucket.onNext(null);
            }
        }));

        subscriptions.add(RxView.clicks(doneButton).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                // Completing the raw image stream ends the multi-image pick with the paths already
                // emitted.
                pickerControl.getRawImage().onCompleted();
            }
        }));

        subscriptions.add(RxView.clicks(gotoPhotoTaker).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                pickerControl.getSubFragmentSwitch().onNext(1);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes everything but keeps the composite usable, so the next onResume can
        // add to it again.
        bucketListViewHolder.unbindViewModel();
        imageListViewHolder.unbindViewModel();
        subscriptions.clear();
    }

    /**
     * Runs synchronously during onCreateView. If buildGalleryBuckets returns null, the bucket
     * model is left unchanged.
     */
    private void loadGallery() {
        List<BucketInfo> bucketInfoList = BucketInfo.buildGalleryBuckets(getActivity().getContentResolver());
        if(bucketInfoList != null) {
            List<Object> bucketList = new ArrayList<Object>();
            for(BucketInfo bucketInfo : bucketInfoList) {
                GalleryBrowserBucketViewModel bucket = new GalleryBrowserBucketViewModel();
                bucket.setName(bucketInfo.getName());
                bucket.setId(bucketInfo.getId());
                bucket.setImage(bucketInfo);
                bucketList.add(bucket);
            }
            bucketListViewModel.setList(bucketList);
        }
    }

    /**
     * Fills the view from the first source that exists: a thumbnail file loaded through
     * ImageLoader, a bitmap already cached on imageInfo, or a sampled decode of the full image
     * file. The decoded bitmap is stored back on imageInfo, so later binds of the same item skip
     * the decode.
     */
    private void bindImageInfo(ImageInfo imageInfo, ImageView imageView) {
        if(imageInfo.getThumbnailPath() != null) {
            File thumbnail = new File(imageInfo.getThumbnailPath());
            if(thumbnail.exists() && thumbnail.isFile()) {
                String uri = Uri.fromFile(thumbnail).toString();
                ImageLoader.getInstance().displayImage(uri, imageView);
                return;
            }
        }

        Bitmap bitmap = (Bitmap)imageInfo.getImage();
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            File image = new File(imageInfo.getPath());
            if(image.exists() && image.isFile()) {
                    try {
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(image));
                        BitmapFactory.Options bOptions = new BitmapFactory.Options();
                        // This first pass reads only the dimensions into outWidth and outHeight;
                        // no pixels are allocated and the returned bitmap is null.
                        bOptions.inJustDecodeBounds = true;
                        Bitmap bt = BitmapFactory.decodeStream(bis, null, bOptions);
                        bis.close();

                        // sample size: power of two at least (shorter side / 256)
                        int size = Math.min(bOptions.outWidth, bOptions.outHeight);
                        // For example, a 3000x4000 photo gives size 3000 and scale 11, and shr
                        // doubles 1, 2, 4, 8, 16 before stopping at 16. The result is a bitmap of
                        // about 187x250. A shorter side below 512 gives a scale of 0 or 1, which
                        // keeps shr at 1 and decodes at full size.
                        int scale = size / 256;
                        int shr = 1;
                        while(shr < scale) shr <<= 1;

                        // The bounds pass consumed the first stream, so the file is reopened for
                        // the real decode.
                        bis = new BufferedInputStream(new FileInputStream(image));
                        bOptions.inSampleSize = shr;
                        bOptions.inJustDecodeBounds = false;
                        bt = BitmapFactory.decodeStream(bis, null, bOptions);
                        bis.close();

                        // If the Exif data is missing or unreadable, the value stays
                        // ORIENTATION_UNDEFINED, which falls to the default case and leaves the
                        // bitmap unrotated.
                        int rotation = ExifInterface.ORIENTATION_UNDEFINED;
                        try {
                            ExifInterface exif = new ExifInterface(imageInfo.getPath());
                            rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        } catch(IOException e) {
                            // Without readable Exif data the bitmap is drawn as decoded.
                            Log.w(GalleryBrowser.this.getClass().toString(), "exif read failed", e);
                        }
                        switch(rotation){
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bt = BitmapUtil.rotate(bt, 90); break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bt = BitmapUtil.rotate(bt, 180); break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bt = BitmapUtil.rotate(bt, 270); break;
                            default:
                                break;
                        }

                        // The rotated bitmap is the one cached, so the cache path at the top never
                        // needs to rotate again.
                        imageInfo.setImage(bt);
                        imageView.setImageBitmap(bt);
                    }catch(IOException e){

                    }
            }
        }

    }

}

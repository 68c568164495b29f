/*
 * Shows one selected image full-size and lets the user go back to the gallery or camera, finish,
 * or remove the shown image from the selection. It works only through the PickerControl given by
 * setPickerControl, which must be set before onResume. The displayed path comes from the control's
 * previewed-image subject, navigation goes through its fragment switch, and finishing completes
 * its raw-image subject. Subscriptions are added in onResume and cleared in onPause.
 */
package com.obnotro.npruntime.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.image.internal.SelectedThumbnailViewModel;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class Preview extends Fragment {
    Picker.PickerControl pickerControl;
    CompositeSubscription subscriptions = new CompositeSubscription();

    ImageView imageView;
    View gotoGalleryBrowser;
    View gotoPhotoTaker;
    View done;
    View deleteImage;

    public Preview() {
    }

    public void setPickerControl(Picker.PickerControl pickerControl) {
        this.pickerControl = pickerControl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.np_image_preview, container, false);
        imageView = (ImageView) v.findViewById(R.id.np_image_preview_image);
        gotoGalleryBrowser = v.findViewById(R.id.np_image_preview_goto_gallery_browser);
        gotoPhotoTaker = v.findViewById(R.id.np_image_preview_goto_take_photo);
        done = v.findViewById(R.id.np_image_preview_done);
        deleteImage = v.findViewById(R.id.np_image_preview_delete);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // previewedImage is a BehaviorSubject, so the path set before switching here is shown as
        // soon as this subscribes.
        subscriptions.add(pickerControl.getPreviewedImage().subscribe(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (s == null) {
                    imageView.setImageDrawable(null);
                } else {
                    ImageLoader.getInstance().displayImage("file://" + s, imageView);
                }
            }
        }));

        subscriptions.add(RxView.clicks(gotoGalleryBrowser).subscribe(
                new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Requests go through the Picker's switch, which ignores them unless the
                        // picker is in Status_Default.
                        pickerControl.getSubFragmentSwitch().onNext(Picker.Fragment_GalleryBrowser);
                    }
                }
        ));

        subscriptions.add(RxView.clicks(gotoPhotoTaker).subscribe(
                new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        pickerControl.getSubFragmentSwitch().onNext(Picker.Fragment_PhotoTaker);
                    }
                }
        ));

        subscriptions.add(RxView.clicks(done).subscribe(
                new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Completing the raw subject marks the selection as done; when Picker
                        // routes raw images straight to results, this completion becomes the
                        // returned result.
                        pickerControl.getRawImage().onCompleted();
                    }
                }
        ));

        subscriptions.add(RxView.clicks(deleteImage).subscribe(
                new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // The model's list is changed in place and set back so the thumbnails
                        // update; only the first entry matching the previewed path is removed, and
                        // nothing changes when no image is previewed.
                        List<Object> currentList = pickerControl.getPreviewModels().getCurrentList();
                        String current = pickerControl.getPreviewedImage().getValue();
                        // Example: for [a,b,c], deleting b (i=1) leaves [a,c] and previews c.
                        // Deleting the last item c leaves [a], and the preview moves to a.
                        for (int i = 0; i < currentList.size(); i++) {
                            Object o = currentList.get(i);
                            SelectedThumbnailViewModel m = (SelectedThumbnailViewModel) o;
                            String uri = m.getImage().getValue();
                            if (current != null && current.equals(uri)) {
                                currentList.remove(o);
                                pickerControl.getPreviewModels().setList(currentList);
                                // After removal, index i holds the following item, so it is shown
                                // next; the previous item is shown when the removed one was last,
                                // and an empty list clears the preview.
                                if (i < currentList.size()) {
                                    SelectedThumbnailViewModel m1 = (SelectedThumbnailViewModel) currentList.get(i);
                                    pickerControl.getPreviewedImage().onNext(m1.getImage().getValue());
                                } else if (!currentList.isEmpty()) {
                                    SelectedThumbnailViewModel m1 = (SelectedThumbnailViewModel) currentList.get(i - 1);
                                    pickerControl.getPreviewedImage().onNext(m1.getImage().getValue());
                                } else {
                                    pickerControl.getPreviewedImage().onNext(null);
                                }
                                break;
                            }
                        }
                    }
                }
        ));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing rather than unsubscribing lets the next onResume add its subscriptions again.
        subscriptions.clear();
    }
}

package com.obnotro.npruntime.image.internal;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * One gallery thumbnail: its image and whether it was picked. Both replay their latest value to
 * a newly bound cell.
 */
public class GalleryBrowserThumbnailViewModel {
    private long id;
    private final BehaviorSubject<ImageInfo> image = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> selectedFlag = BehaviorSubject.create(false);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BehaviorSubject<ImageInfo> getImage() {
        return image;
    }

    public void setImage(ImageInfo imageInfo) {
        image.onNext(imageInfo);
    }

    public Observable<Boolean> getSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(boolean selected) {
        selectedFlag.onNext(selected);
    }
}

package com.obnotro.npruntime.image.internal;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * One gallery folder cell: a thumbnail whose image is the BucketInfo itself, plus the folder name.
 */
public class GalleryBrowserBucketViewModel extends GalleryBrowserThumbnailViewModel {
    private final BehaviorSubject<String> name = BehaviorSubject.create();

    public Observable<String> getName() {
        return name;
    }

    public void setName(String name) {
        this.name.onNext(name);
    }
}

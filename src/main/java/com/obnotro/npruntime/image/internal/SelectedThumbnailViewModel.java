/*
 * Keeps the picked image's path in a BehaviorSubject, so a view that subscribes later gets the
 * latest path at once.
 */
package com.obnotro.npruntime.image.internal;

import rx.subjects.BehaviorSubject;

/**
 * One picked image, by its file path.
 */
public class SelectedThumbnailViewModel {
    private final BehaviorSubject<String> image = BehaviorSubject.create();

    public BehaviorSubject<String> getImage() {
        return image;
    }

    public void setImage(String path) {
        image.onNext(path);
    }
}

package com.obnotro.npruntime.ui;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The items of a list. setList replaces them and notifies bound ListViewHolders, from any thread.
 */
public class ListViewModel {
    private final BehaviorSubject<List<Object>> list = BehaviorSubject.create((List<Object>) new ArrayList<Object>());

    /**
     * A copy of the items: change it and pass it to setList to update the views.
     */
    public List<Object> getCurrentList() {
        return new ArrayList<Object>(list.getValue());
    }

    public void setList(List<Object> items) {
        list.onNext(new ArrayList<Object>(items));
    }

    public int getCount() {
        return list.getValue().size();
    }

    /**
     * Replays the current items, then each new list.
     */
    Observable<List<Object>> getList() {
        return list;
    }
}

/*
 * Gives read access to a growing list of Homepage rows, with change callbacks and a way to ask for
 * the next page.
 */
package com.mirivex.app.pages.favorite;

import android.databinding.ObservableList;

import com.mirivex.generatedAPI.api.model.Homepage;

public interface WallpapersProvider {

    void addOnListChangedCallback(ObservableList.OnListChangedCallback onListChangedCallback);
    void removeOnListChangedCallback(ObservableList.OnListChangedCallback onListChangedCallback);

    int getCount();

    Homepage getModel(int index);

    void loadMore();
}

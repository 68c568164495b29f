/*
 * Holds an observable list of article types on a data-binding model; the setter swaps the
 * reference and sends no change notification.
 */
package com.mirivex.app.pages.article.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableList;

public class ArticleTypeModel extends BaseObservable{

    ObservableList articleTypeList;


    public ObservableList getArticleTypeList(){
        return articleTypeList;
    }

    public void setArticleTypeList(final ObservableList articleTypeList) {
         this.articleTypeList = articleTypeList;
    }

}

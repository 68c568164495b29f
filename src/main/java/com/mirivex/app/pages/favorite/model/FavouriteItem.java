package com.mirivex.app.pages.favorite.model;

import com.mirivex.generatedAPI.api.model.User;

/**
 * One row of the favourites lists (pictures, articles, posts) and of a user's topics: the list
 * pages copy their own model into it, and the row layout reads it as its item variable.
 */
public class FavouriteItem {

    private String title;
    private String desc;
    private String collectedTime;
    private User owner;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCollectedTime() {
        return collectedTime;
    }

    public void setCollectedTime(String collectedTime) {
        this.collectedTime = collectedTime;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

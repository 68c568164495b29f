/*
 * Holds the outcome of one identification request as an observable data-binding model. Either
 * setUploadFlowerToSaveMessage or setReIdentifyItemMessage copies a server response into the
 * fields. Every setter calls notifyPropertyChanged with its BR id, so bound views refresh one
 * property at a time. The two copy methods set the same seven properties in the same order. The
 * selected name entry is not touched by them and is set on its own through setSelFlowerNameInfo.
 */
package com.mirivex.app.pages.recognition.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.mirivex.generatedAPI.api.item.ReIdentifyItemMessage;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.UserFeedback;

import java.util.List;
import com.mirivex.generatedAPI.BR;

public class IdentifyResultModel extends BaseObservable {
    private FlowerNameInfo selFlowerNameInfo;
    private boolean hasFace = false;

    /**
     * Marks the result as successful before copying the response, so views bound to
     * identifySuccess change state first. Each following setter fires its own change event, giving
     * seven notifications per call.
     */
    public void setUploadFlowerToSaveMessage(UploadFlowerToSaveMessage messageReturn) {
        setIdentifySuccess(true);
        setHasFace(messageReturn.isHasFace());
        setEngineVersion(messageReturn.getEngineVersion());
        setFeedbacks(messageReturn.getFeedbacks());
        setFlowerNameInfos(messageReturn.getFlowerNameInfos());
        setItem(messageReturn.getItem());
        setResultType(messageReturn.getResultType());
    }

    /**
     * Does the same copy as for an upload response, reading from a re-identify response; keep the
     * two methods in step when a property is added.
     */
    public void setReIdentifyItemMessage(ReIdentifyItemMessage messageReturn) {
        setIdentifySuccess(true);
        setHasFace(messageReturn.isHasFace());

        setEngineVersion(messageReturn.getEngineVersion());
        setFeedbacks(messageReturn.getFeedbacks());
        setFlowerNameInfos(messageReturn.getFlowerNameInfos());
        setItem(messageReturn.getItem());
        setResultType(messageReturn.getResultType());
    }

    @Bindable
    public FlowerNameInfo getSelFlowerNameInfo() {
        return selFlowerNameInfo;
    }

    /**
     * Neither copy method fills this, so it keeps its earlier value across a new response until it
     * is set here.
     */
    public void setSelFlowerNameInfo(FlowerNameInfo selFlowerNameInfo) {
        this.selFlowerNameInfo = selFlowerNameInfo;
        notifyPropertyChanged(BR.selFlowerNameInfo);
    }

    /**
     * Starts false; only the copy methods or a direct call set it to true.
     */
    private boolean identifySuccess = false;

    @Bindable
    public boolean isIdentifySuccess() {
        return identifySuccess;
    }

    public void setIdentifySuccess(boolean identifySuccess) {
        this.identifySuccess = identifySuccess;
        notifyPropertyChanged(BR.identifySuccess);
    }

    private Item item;

    @Bindable
    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }

    private List<FlowerNameInfo> flowerNameInfos;

    @Bindable
    public List<FlowerNameInfo> getFlowerNameInfos() {
        return flowerNameInfos;
    }

    public void setFlowerNameInfos(List<FlowerNameInfo> flowerNameInfos) {
        this.flowerNameInfos = flowerNameInfos;
        notifyPropertyChanged(BR.flowerNameInfos);
    }

    private List<UserFeedback> feedbacks;

    @Bindable
    public List<UserFeedback> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<UserFeedback> feedbacks) {
        this.feedbacks = feedbacks;
        notifyPropertyChanged(BR.feedbacks);
    }

    @Bindable
    public boolean isHasFace() {
        return hasFace;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
        notifyPropertyChanged(BR.hasFace);
    }

    /**
     * Holds 2 until a response supplies a type.
     */
    private int resultType = 2;

    @Bindable
    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
        notifyPropertyChanged(BR.resultType);
    }

    private String engineVersion;

    @Bindable
    public String getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
        notifyPropertyChanged(BR.engineVersion);
    }
}

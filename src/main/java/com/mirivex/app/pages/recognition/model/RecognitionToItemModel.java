/*
 * Carries the data handed from a recognition result to an item screen as one serializable object.
 * It holds the item, the chosen name entry, photo file paths, the photo source types, a detail
 * response and a few flags. There is no logic: each field is read and written through its own
 * getter and setter, and nothing is checked or derived.
 */
package com.mirivex.app.pages.recognition.model;

import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.share.umeng.UmengEvents;

import java.io.Serializable;

public class RecognitionToItemModel implements Serializable {

    private String plantCardQrImg;

    private String name;

    private Item item;

    private String rawFilePath;

    private String scaleFilePath;

    private boolean fromItemDetail;

    /**
     * Read and written through getUid and setUid.
     */
    private String mUid;

    private FlowerNameInfo flowerNameInfo;

    /**
     * from and rawFrom both hold a TakePhotoType; they are set separately and this class never
     * copies one into the other.
     */
    private UmengEvents.TakePhotoType from;

    private UmengEvents.TakePhotoType rawFrom;

    /**
     * Written by setMessage and read by getDetailMessage, so the two accessors do not share one
     * name.
     */
    private GetFlowerDetailMessage message;

    private boolean hasFace;

    public String getPlantCardQrImg() {
        return plantCardQrImg;
    }

    public void setPlantCardQrImg(String plantCardQrImg) {
        this.plantCardQrImg = plantCardQrImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public String getRawFilePath() {
        return rawFilePath;
    }

    public void setRawFilePath(String rawFilePath) {
        this.rawFilePath = rawFilePath;
    }

    public String getScaleFilePath() {
        return scaleFilePath;
    }

    public void setScaleFilePath(String scaleFilePath) {
        this.scaleFilePath = scaleFilePath;
    }

    public boolean isFromItemDetail() {
        return fromItemDetail;
    }

    public void setFromItemDetail(boolean fromItemDetail) {
        this.fromItemDetail = fromItemDetail;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    public String getUid() {
        return mUid;
    }

    public FlowerNameInfo getFlowerNameInfo() {
        return flowerNameInfo;
    }

    public void setFlowerNameInfo(FlowerNameInfo flowerNameInfo) {
        this.flowerNameInfo = flowerNameInfo;
    }

    public UmengEvents.TakePhotoType getFrom() {
        return from;
    }

    public void setFrom(UmengEvents.TakePhotoType from) {
        this.from = from;
    }
    public UmengEvents.TakePhotoType getRawFrom() {
        return rawFrom;
    }

    public void setRawFrom(UmengEvents.TakePhotoType rawFrom) {
        this.rawFrom = rawFrom;
    }

    /**
     * Plain int that stays 0 until setIndex is called.
     */
    private int index;

    public boolean isHasFace() {
        return hasFace;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public GetFlowerDetailMessage getDetailMessage() {
        return message;
    }

    public void setMessage(GetFlowerDetailMessage message) {
        this.message = message;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}

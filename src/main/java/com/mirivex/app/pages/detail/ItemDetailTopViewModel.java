/*
 * Builds the display text for an item detail header once, in the constructor. It stores picture
 * and avatar URLs, an uploader and shot-date line, a place line with the distance from the user,
 * and the item name. All fields are final, so a later change to the item or to the user's location
 * is not shown.
 */
package com.mirivex.app.pages.detail;

import android.location.Location;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.generatedAPI.api.model.Item;

public class ItemDetailTopViewModel  {

    private final String picUrl;
    private final String headImgUrl;
    private final String uploadDateDesc;
    private final String locationDesc;
    private final String flowerName;


    public ItemDetailTopViewModel(Item item) {
        picUrl = item.getPicUrl();
        // The item must have an owner, since getOwner is dereferenced here and on the next line
        // without a check.
        headImgUrl = item.getOwner().getHeadImgUrl();
        uploadDateDesc = String.format("%s上传  摄于%s", item.getOwner().getNickname(), item.getUploadDateDescription());
        // Fallback distance text, kept when the application has no current location.
        String distanceStr = "未知";
        Location myLocation = MyApplication.getInstance().getApplicationViewModel().getLocation();
        if (myLocation != null) {
            // The distance is cast to int before formatting, which truncates it: for example,
            // 1234.9 becomes 1234.
            int distance = (int)LocationUtil.getDistance(myLocation.getLatitude(), myLocation.getLongitude(), item.getLatitude(), item.getLongitude());
            distanceStr = LocationUtil.formatDistance(distance);
        }
        this.locationDesc = String.format("%s 距离我%s", item.getLocation(), distanceStr);
        flowerName=item.getName();
    }

    public String getFlowerName(){
        return this.flowerName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUploadDateDesc() {
        return uploadDateDesc;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

}

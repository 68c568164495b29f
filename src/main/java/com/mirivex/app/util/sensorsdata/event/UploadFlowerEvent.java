/*
 * A timed analytics event for one upload. The constructor records whether the image came from the
 * camera or the album, and endSuccess or endFail add the outcome and image metadata before
 * endTimer closes the event.
 */
package com.mirivex.app.util.sensorsdata.event;

public class UploadFlowerEvent extends TimerEvent{
    public UploadFlowerEvent(boolean fromPhotoTaker) {
        super("UploadFlower");
        addProperty("ImageSource", fromPhotoTaker?"拍摄":"相册");
    }

    private void end(long itemId, String name1, String name2, String name3, long imageWidth, long imageHeight, long fileSize, String endReason) {
        addProperty("Name1", name1);
        addProperty("Name2", name2);
        addProperty("Name3", name3);
        addProperty("ItemId", itemId);
        addProperty("UploadResult", endReason);
        addProperty("ImageWidth", imageWidth);
        addProperty("ImageHeight", imageHeight);
        addProperty("ImageSize", fileSize);
        endTimer();
    }

    public void endSuccess(long itemId, String name1, String name2, String name3, long imageWidth, long imageHeight, long fileSize) {
        end(itemId, name1, name2, name3, imageWidth, imageHeight, fileSize, "SUCCESS");
    }
    public void endFail(String failReason, long imageWidth, long imageHeight, long fileSize) {
        // A failure reports item id 0 and empty names, and the fail reason goes into UploadResult
        // where a success writes SUCCESS.
        end(0, "", "", "", imageWidth, imageHeight, fileSize, failReason);
    }
}

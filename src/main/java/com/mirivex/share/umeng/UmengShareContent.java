/*
 * Holds the content for one social share and turns it into the sharing library's ShareContent,
 * either as a bare image or as a web link card. The constructors fix the mode once: picture mode
 * keeps only the image, while link mode wraps URL, title, text and image into a UMWeb.
 * getShareContent later reads the media chosen by that mode, and mapAPIShareType converts the
 * share type for the generated API.
 */
package com.mirivex.share.umeng;

import android.databinding.BaseObservable;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMediaObject;
import com.mirivex.generatedAPI.api.enums.ShareType;

import java.io.Serializable;

public class UmengShareContent extends BaseObservable implements Serializable {

    private String                  text;
    private UMImage                 umImage;
    private UMWeb                   uMWeb;
    private boolean                 pictureMode;
    private UmengEvents.ShareType   shareType;

    public UmengShareContent(String text, String title, String targetUrl, UMImage umImage, UmengEvents.ShareType shareType) {
        this(text, title, targetUrl, umImage, false, shareType );
    }

    public UmengShareContent(String text, String targetUrl, UMImage umImage, UmengEvents.ShareType shareType){
        this(text, null, targetUrl, umImage, true, shareType);
    }

    /**
     * Only one of umImage and uMWeb is filled, and the other stays null. For example, picture mode
     * with an image leaves uMWeb null, so getMedia has to follow pictureMode. A null shareType
     * becomes Share_Type_Default.
     */
    public UmengShareContent(String text, String title, String targetUrl, UMImage umImage, boolean pictureMode, UmengEvents.ShareType shareType) {
        super();
        this.text = text;
        this.pictureMode = pictureMode;
        if(this.pictureMode){
            this.umImage = umImage;
        }else{
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            // The share text doubles as the card description and is also placed in mText of the
            // built content.
            web.setDescription(text);
            web.setThumb(umImage);
            this.uMWeb = web;
        }
        setShareType(shareType == null ? UmengEvents.ShareType.Share_Type_Default : shareType);
    }

    /**
     * If pictureMode is flipped with setPictureMode after construction, this returns the field the
     * constructor left null, unless the matching setter was also called.
     */
    private UMediaObject getMedia(){
         return pictureMode ? getUmImage() : getuMWeb();
    }

    public ShareContent getShareContent(){
        ShareContent content = new ShareContent();
        content.mText = text;
        content.mMedia = getMedia();
        return content;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public UMImage getUmImage() {
        return umImage;
    }

    public void setUmImage(UMImage umImage) {
        this.umImage = umImage;
    }

    public UMWeb getuMWeb() {
        return uMWeb;
    }

    public void setuMWeb(UMWeb uMWeb) {
        this.uMWeb = uMWeb;
    }

    public boolean isPictureMode() {
        return pictureMode;
    }

    public void setPictureMode(boolean pictureMode) {
        this.pictureMode = pictureMode;
    }

    public UmengEvents.ShareType getShareType() {
        return shareType;
    }

    public void setShareType(UmengEvents.ShareType shareType) {
        this.shareType = shareType;
    }

    /**
     * Only TypeSignPage and TypeAskFd have counterparts; every other value, including
     * Share_Type_Default, maps to TypeCommon. A null argument throws NullPointerException from the
     * switch.
     */
    public static ShareType mapAPIShareType(UmengEvents.ShareType umengShareType){
        ShareType shareType;
        switch (umengShareType){
            case TypeSignPage:
                shareType = ShareType.TypeSignPage;
                break;
            case TypeAskFd:
                shareType = ShareType.TypeAskFd;
                break;
            default:
                shareType = ShareType.TypeCommon;
                break;
        }
        return shareType;
    }
}

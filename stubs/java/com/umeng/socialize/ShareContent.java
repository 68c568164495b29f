// Stand-in for Umeng social share's ShareContent (see SHARE_MEDIA): text and media to share.
package com.umeng.socialize;

import com.umeng.socialize.media.UMediaObject;

public class ShareContent {
    public String mText;
    public UMediaObject mMedia;
}

// Stand-in for Umeng push's UTrack (see PushAgent): only its alias callback is named by the app.
package com.umeng.message;

public class UTrack {
    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}

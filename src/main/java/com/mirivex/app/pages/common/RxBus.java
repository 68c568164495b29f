/*
 * Process-wide event bus built on one RxJava subject. Events are posted either as plain objects,
 * received by subscribers filtering on type, or wrapped with an integer code, received by
 * subscribers filtering on payload type and a list of codes. The subject is a PublishSubject, so
 * subscribers see only events posted after they subscribe.
 */
package com.mirivex.app.pages.common;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    /**
     * Pairs a code with a payload for the coded channel. Because it is private, subscribers on
     * that channel only ever receive the unwrapped payload.
     */
    private class BusMessage {

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        int code;

        public Object getO() {
            return o;
        }

        public void setO(Object o) {
            this.o = o;
        }

        Object o;

        public BusMessage(int code, Object o) {
            this.code = code;
            this.o = o;
        }
    }


    /**
     * These values are matched exactly by the coded toObserverable, so two equal codes would
     * deliver each other's events.
     */
    public static final int DETAIL_CONFIRM_FLOWER_CODE =  10001;
    public static final int B_TYPE_CODE = 10002;
    public static final int ITEM_CHOOSE_CODE = 10003;
    public static final int LOGIN_SUCCESS_CODE = 10004;
    public static final int SEND_TOP_MESSAGE_CODE = 10005;
    public static final int ITEM_FILE_PATH = 10006;
    public static final int SCAN_RESULT_MESSAGE = 10007;
    public static final int SCAN_RESULT_PAGE_SELECT = 10008;
    public static final int SINK_CAMERA_CODE = 10009;

    //识别结果页面
    public static final int RECOGNIZE_RESULT_CODE = 100010;

    //分享页面
    public static final int SHARE_RESULT_CODE = 100011;

    public static final int DOWNLOAD_FONT_CODE = 100012;

    //删除文章
    public static final int DELETE_ITEM_CODE = 100013;

    //绑定手机号码
    public static final int BIND_PHONE_CODE = 100014;

    public static final int PUSH_CODE = 100015;

    public static final int REFRESH_FOOTPRINT_CODE = 100016;

    public static final int APP_UPDATE_CODE = 100017;

    public static final int WECHAT_PAY_RESULT_CODE = 100018;

    public static final int FILTER_PLANT_ON_MAP_CODE = 100019;

    /**
     * volatile makes the double-checked locking in getDefault publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus defaultInstance;

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * SerializedSubject lets onNext be called from several threads, delivering the events one at a
     * time.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public void post(Object o) {
        bus.onNext(o);
    }

     /**
      * Plain channel. Coded posts are wrapped in BusMessage, so they reach this only when
      * classType is a supertype such as Object.
      */
     public <T> Observable<T> toObserverable(Class<T> classType){
        return bus.ofType(classType);
    }

    public void post(int code,Object o) {
        bus.onNext(new BusMessage(code,o));
    }

    /**
     * Passes a message only when its payload is an instance of eventType and its code is among
     * codes. For example, post(DELETE_ITEM_CODE, "42") reaches toObserverable(String.class,
     * DELETE_ITEM_CODE) but not a subscriber listening only for ITEM_CHOOSE_CODE. A null payload
     * never passes, and an empty code list passes nothing.
     */
    public <T> Observable<T> toObserverable(final Class<T> eventType,final int... codes){
        return bus.ofType(BusMessage.class)
                .filter(new Func1<BusMessage, Boolean>() {
                    @Override
                    public Boolean call(BusMessage event) {
                        if(eventType.isInstance(event.getO())) {
                            for(int code : codes){
                                if(code ==  event.getCode()){
                                    return true;
                                }
                            }
                        }

                        return false;
                    }
                }).map(new Func1<BusMessage, Object>() {
                    @Override
                    public Object call(BusMessage busMessage) {
                        return busMessage.getO();
                    }
                }).cast(eventType);
    }

}

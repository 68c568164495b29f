/*
 * Sends API message objects to the server over OkHttp and fills each message from the server's
 * reply, wrapped as RxJava Observables that emit the same message object. A send picks GET or POST
 * from the message's declared methods, builds an https URL from the server config host plus the
 * message's api path, and adds session and device parameters. POST parameters are encrypted with
 * AESCrypt, and parseResult checks the JSON "result" field and then decrypts or copies "response"
 * into the message. sendMessage holds calls back until an app config exists: callers queue on a
 * one-permit semaphore while preGetConfig fetches the config, and clearSemap then releases every
 * waiter. Failures reach the subscriber's onError as a NetworkException and are also reported as
 * an ErrorMessageEvent; a separate download path streams a URL into a file.
 */
package com.mirivex.app.util;

import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.sensorsdata.event.ErrorMessageEvent;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.exception.AppException;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.utils.AESCrypt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientAccessPoint {
    /**
     * Reserved parameter names that the addAuthInfo overloads add to requests; the device region
     * key is only added by the map overload used for POST bodies.
     */
    private static final String keyUserId = "__user_id";
    private static final String keyAccessToken = "__access_token";
    private static final String keyDeviceId = "__device_id";
    private static final String keyVersion = "__version";
    private static final String keyDeviceType = "__device_type";
    private static final String keyDeviceRegion = "__device_region";

    /**
     * Client with default timeouts, used for GET requests, form POSTs and file downloads.
     */
    private static OkHttpClient internalHttpClient = new OkHttpClient();

    /**
     * A single permit means the first semapSend caller passes straight through, and later callers
     * block until clearSemap releases permits when the config request finishes.
     */
    public final static Semaphore semap = new Semaphore(1);
    /**
     * Number of callers that have entered semapSend, changed only under the class lock. clearSemap
     * releases this many permits and resets it to zero. For example, with three callers the count
     * reaches 3; one caller holds the permit and two block, and releasing 3 lets both waiters
     * through with one permit left over.
     */
    private static int semapCount = 0;

    /**
     * Config fetch state, written by preGetConfig: GETTING while a request is in flight, then
     * SUCCESS or FAIL. It stays NONE until the first fetch.
     */
    public static Status configStatus = Status.NONE;

    public enum Status {
        NONE, GETTING, SUCCESS, FAIL
    }

    /**
     * Used only by doMultipartPost, so file uploads get 30 second connect, write and read limits.
     */
    private static OkHttpClient internalHttpClientWithLongTimeout = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Sends without checking whether an app config is loaded, and without setting schedulers, so
     * the request runs on whichever thread subscribes.
     */
    public static <T extends APIDefinition> Observable<T> asyncSendMessage(final T message) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {

                String messageName = message.getClass().getSimpleName();

                if (!NetworkUtils.isConnected()) {
                    subscriber.onError(new NetworkException(messageName, "network error", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    new ErrorMessageEvent(messageName, ErrorCodes.ERROR_CONNECT_FAIL.value, "Network not available").send();

                } else {
                    try {
                        AESCrypt aesCrypt = new AESCrypt();
                        String sResponse = null;

                        // The first entry equal to post or get, ignoring case, decides the request
                        // kind. If no entry matches, sResponse stays null and is still handed to
                        // parseResult.
                        for (String method : message.methods()) {
                            if (method.equalsIgnoreCase("post")) {
                                sResponse = doPost(message, aesCrypt);
                                break;
                            } else if (method.equalsIgnoreCase("get")) {
                                sResponse = doGet(message);
                                break;
                            }
                        }

                        // parseResult fills the message in place, which is why the message itself
                        // is what onNext emits.
                        ClientAccessPoint.parseResult(sResponse, message, aesCrypt);
                        subscriber.onNext(message);
                        subscriber.onCompleted();

                    } catch (NetworkException e) {
                        // The server's own error code, set in parseResult, is kept here; the later
                        // branches replace the exception with an app-level code and a prefixed
                        // text.
                        subscriber.onError(e);
                        new ErrorMessageEvent(messageName, e.getCode(), e.getMessage()).send();

                    } catch (IOException e) {
                        subscriber.onError(new NetworkException(messageName, "IO error " + e.getMessage(), AppException.AppError.APP_ERROR_NETWORK.getValue()));
                        new ErrorMessageEvent(messageName, ErrorCodes.ERROR_CONNECT_FAIL.value, "IO error " + e).send();

                    } catch (JSONException e) {
                        subscriber.onError(new NetworkException(messageName, "response format error " + e.getMessage(), AppException.AppError.APP_ERROR_JSON.getValue()));
                        new ErrorMessageEvent(messageName, ErrorCodes.ERROR_BAD_RESPONSE.value, "response format error " + e).send();

                    } catch (ParameterCheckFailException e) {
                        subscriber.onError(new NetworkException(messageName, "parameter check error " + e.getMessage(), AppException.AppError.APP_ERROR_PARAMETER.getValue()));
                        new ErrorMessageEvent(messageName, ErrorCodes.ERROR_INVALID_PARAMETERS.value, "parameter check error " + e).send();

                    } catch (Exception e) {
                        subscriber.onError(new NetworkException(messageName, "internal error ", AppException.AppError.APP_ERROR_NONE.getValue()));
                        new ErrorMessageEvent(messageName, ErrorCodes.ERROR_INTERNAL_ERROR.value, "Unknown error " + e).send();
                    }
                }
            }
        });
    }


    /**
     *
     *配置未加载时先获取配置再发送
     * */
    public static <T extends APIDefinition> Observable<T> sendMessage(final T message) {
        // Requests run on the io scheduler and results are delivered on the Android main thread.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                String messageName = message.getClass().getSimpleName();
                if (!NetworkUtils.isConnected()) {
                    subscriber.onError(new NetworkException(messageName, "network error", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    new ErrorMessageEvent(messageName, ErrorCodes.ERROR_CONNECT_FAIL.value, "Network not available").send();

                } else {
                    // A loaded config lets the message go out directly; otherwise semapSend makes
                    // it wait behind the config fetch.
                    if (MyApplication.getAppViewModel().getAppConfig() != null) {
                        normalSend(messageName, message, subscriber);
                    } else {
                        semapSend(messageName, message, subscriber);
                    }
                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Skips the config gate. preGetConfig sends the config request through here, because sending
     * it through sendMessage while the config is missing would put it back into semapSend while
     * the permit is held.
     */
    public static <T extends APIDefinition> Observable<T> innerSendMessage(final T message) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                String messageName = message.getClass().getSimpleName();
                if (!NetworkUtils.isConnected()) {
                    subscriber.onError(new NetworkException(messageName, "network error", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    new ErrorMessageEvent(messageName, ErrorCodes.ERROR_CONNECT_FAIL.value, "Network not available").send();

                } else {
                    normalSend(messageName, message, subscriber);
                }

            }
        });
    }

    /**
     * Shared send logic for the gated paths. Nothing is thrown to the caller: each failure is
     * turned into onError on the subscriber plus an ErrorMessageEvent.
     */
    private static <T extends APIDefinition> void normalSend(String messageName, T message, Subscriber<? super T> subscriber) {
        LogUtils.d("client==", "normalSend=" + messageName);
        try {
            AESCrypt aesCrypt = new AESCrypt();
            String sResponse = null;

            for (String method : message.methods()) {
                if (method.equalsIgnoreCase("post")) {
                    sResponse = doPost(message, aesCrypt);
                    break;
                } else if (method.equalsIgnoreCase("get")) {
                    sResponse = doGet(message);
                    break;
                }
            }

            ClientAccessPoint.parseResult(sResponse, message, aesCrypt);
            subscriber.onNext(message);
            subscriber.onCompleted();
            LogUtils.d("client==", "complete=" + messageName);

        } catch (NetworkException e) {
            subscriber.onError(e);
            new ErrorMessageEvent(messageName, e.getCode(), e.getMessage()).send();

        } catch (IOException e) {
            subscriber.onError(new NetworkException(messageName, "IO error " + e.getMessage(), AppException.AppError.APP_ERROR_NETWORK.getValue()));
            new ErrorMessageEvent(messageName, ErrorCodes.ERROR_CONNECT_FAIL.value, "IO error " + e).send();

        } catch (JSONException e) {
            subscriber.onError(new NetworkException(messageName, "response format error " + e.getMessage(), AppException.AppError.APP_ERROR_JSON.getValue()));
            new ErrorMessageEvent(messageName, ErrorCodes.ERROR_BAD_RESPONSE.value, "response format error " + e).send();

        } catch (ParameterCheckFailException e) {
            subscriber.onError(new NetworkException(messageName, "parameter check error " + e.getMessage(), AppException.AppError.APP_ERROR_PARAMETER.getValue()));
            new ErrorMessageEvent(messageName, ErrorCodes.ERROR_INVALID_PARAMETERS.value, "parameter check error " + e).send();

        } catch (Exception e) {
            subscriber.onError(new NetworkException(messageName, "internal error ", AppException.AppError.APP_ERROR_NONE.getValue()));
            new ErrorMessageEvent(messageName, ErrorCodes.ERROR_INTERNAL_ERROR.value, "Unknown error " + e).send();
        }
    }

    private static <T extends APIDefinition> void semapSend(String messageName, T message, Subscriber<? super T> subscriber) {
        try {

            synchronized (ClientAccessPoint.class) {
                // The count goes up before acquire so that clearSemap also counts threads that are
                // already blocked waiting for the permit.
                semapCount++;
            }
            // Blocks every caller after the first until clearSemap releases permits.
            semap.acquire();
            LogUtils.d("client==", "acquire=" + messageName);

            // Checked again after acquiring. The first caller finds no config and starts the
            // fetch; callers released later usually find the config already set by the fetch's
            // success callback.
            if (MyApplication.getAppViewModel().getAppConfig() == null) {
                // isFirst receives the result of the same null check, evaluated again.
                preGetConfig(MyApplication.getAppViewModel().getAppConfig() == null, messageName, message, subscriber);
            } else {
                // A config can be present without a successful fetch through this path, for
                // example one set elsewhere; in that case the message is failed and not sent.
                if (configStatus != Status.SUCCESS) {
                    subscriber.onError(new NetworkException(messageName, "internal error ", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    return;
                }
                normalSend(messageName, message, subscriber);

                LogUtils.d("client==", "release=" + messageName);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // An interrupted thread no longer waits for a permit, so it takes itself out of the
            // count that clearSemap will release.
            synchronized (ClientAccessPoint.class) {
                semapCount--;
            }
            subscriber.onError(new NetworkException(messageName, "internal error ", AppException.AppError.APP_ERROR_NONE.getValue()));
        }
    }

    /**
     * At most one config request is in flight: SUCCESS or GETTING returns at once. In that case
     * the given message is not sent and its subscriber gets onError.
     */
    public static <T extends APIDefinition> void preGetConfig(boolean isFirst, String messageName, T message, Subscriber<? super T> subscriber) {
        // isFirst is passed to the server request and also decides whether the first-login score
        // call runs after success.
        LogUtils.d("client==", isFirst + "  " + configStatus);
        if (configStatus == Status.SUCCESS || configStatus == Status.GETTING) {
            subscriber.onError(new NetworkException(messageName, "internal error ", AppException.AppError.APP_ERROR_NETWORK.getValue()));
            return;
        }
        // Set before the request starts, so that any other caller reaching this method while it
        // runs takes the GETTING branch above and fails without sending a second request.
        configStatus = Status.GETTING;

        // Uses innerSendMessage so the config request skips the gate it is filling. The last two
        // constructor arguments are passed as empty strings.
        innerSendMessage(new GetAppConfigMessage(isFirst, MyApplication.getAppViewModel().getDeviceToken(), DeviceType.ANDROID, PackageUtil.getUmengChannel(), "", ""))
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<GetAppConfigMessage>() {
                    @Override
                    public void onNext(GetAppConfigMessage configMessage) {
                        LogUtils.d("client==", "configMessage");
                        // The config must be stored before clearSemap. Released waiters check
                        // getAppConfig, and they would otherwise see null and call preGetConfig
                        // again.
                        MyApplication.setConfigFromRemote(configMessage);
                        configStatus = Status.SUCCESS;
                        LogUtils.d("client==", "get config success;");
                        clearSemap();
                        // The message that started the fetch is sent now, on the thread delivering
                        // the config result.
                        normalSend(messageName, message, subscriber);
                        if (isFirst) {
                            CommonUtils.firstLoginAddScore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With FAIL, a waiter released by clearSemap still finds no config and
                        // calls preGetConfig. Because FAIL is neither SUCCESS nor GETTING, that
                        // call starts a new config request.
                        configStatus = Status.FAIL;
                        LogUtils.d("client==", "config error();");
                        clearSemap();
                        // The config error itself is passed to the triggering message's
                        // subscriber, not wrapped.
                        subscriber.onError(e);
                    }
                });
    }

    /**
     * Refreshes the stored config in the background with isFirst false. It leaves configStatus and
     * the semaphore alone, and errors go to an EmptySubscriber.
     */
    public static void updateLocalAppConfig() {
        LogUtils.d("client==", "updateAppConfig begin...");

        innerSendMessage(new GetAppConfigMessage(false, MyApplication.getAppViewModel().getDeviceToken(), DeviceType.ANDROID, PackageUtil.getUmengChannel(), "", ""))
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptySubscriber<GetAppConfigMessage>() {
                    @Override
                    public void onNext(GetAppConfigMessage configMessage) {
                        MyApplication.setConfigFromRemote(configMessage);
                        LogUtils.d("client==", "updateAppConfig completed...");
                    }
                });
    }

    /**
     * Synchronized on the class, the same lock that guards the semapCount updates in semapSend, so
     * a count cannot change halfway through the release loop.
     */
    private static synchronized void clearSemap() {
        for (int i = 0; i < semapCount; i++) {
            semap.release();
        }
        semapCount = 0;
    }

    /**
     * Emits the written file, or null when the url is empty. It runs on the io scheduler and does
     * not switch to the main thread.
     */
    public static Observable<File> download(final String url, final String filePath) {
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                if (!NetworkUtils.isConnected()) {
                    // Offline downloads fail with a plain AppException and, unlike message sends,
                    // no ErrorMessageEvent is sent.
                    subscriber.onError(new AppException());
                } else {
                    try {
                        File file = null;
                        if (!TextUtils.isEmpty(url)) {
                            file = doGet(url, filePath);
                        }
                        subscriber.onNext(file);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        subscriber.onError(e);
                        new ErrorMessageEvent("download", ErrorCodes.ERROR_CONNECT_FAIL.value, "IO error " + e).send();
                    } catch (Exception e) {
                        subscriber.onError(e);
                        new ErrorMessageEvent("download", ErrorCodes.ERROR_INTERNAL_ERROR.value, "Unknown error " + e).send();
                    }
                }

            }
        })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fills a {userId} placeholder in the URL only when the message needs auth and a session
     * exists; otherwise the placeholder stays in the URL. For example, with user id 42,
     * "/user/{userId}/info" becomes "/user/42/info".
     */
    private static <T extends APIDefinition> String addAuthInfo(String url, T message) {
        if (message.needAuth()) {
            UserSession userSession = PersistData.getUserSession();
            if (url.contains("{userId}") && userSession != null) {
                url = url.replace("{userId}", "" + userSession.getUserId());
            }
        }
        return url;
    }

    /**
     * Query-string variant used by GET. Session id and token are added only when a session exists,
     * while device id, client version and device type are always added. The string concatenation
     * turns a null device id or token into the text "null".
     */
    private static <T extends APIDefinition> void addAuthInfo(HttpUrl.Builder builder, T message) {
        UserSession userSession = PersistData.getUserSession();
        if (userSession != null) {
            builder.addQueryParameter(keyUserId, userSession.getUserId() + "");
            builder.addQueryParameter(keyAccessToken, userSession.getAccessToken() + "");
        }
        builder.addQueryParameter(keyDeviceId, PersistData.getDeviceId() + "");
        builder.addQueryParameter(keyVersion, "3.14.1");
        builder.addQueryParameter(keyDeviceType, DeviceType.ANDROID.value + "");
    }

    /**
     * Map variant used by POST bodies. It also adds the device region as its enum ordinal, stored
     * as an Integer rather than a string, and the map is later passed through encryptParams.
     */
    private static <T extends APIDefinition> Map<String, Object> addAuthInfo(T message) {
        UserSession userSession = PersistData.getUserSession();
        Map<String, Object> params = new HashMap<>();
        if (userSession != null) {
            params.put(keyUserId, userSession.getUserId() + "");
            params.put(keyAccessToken, userSession.getAccessToken() + "");
        }
        params.put(keyDeviceId, PersistData.getDeviceId() + "");
        params.put(keyVersion, "3.14.1");
        params.put(keyDeviceType, DeviceType.ANDROID.value + "");
        params.put(keyDeviceRegion, MyApplication.getAppViewModel().getDeviceRegion().ordinal());
        return params;
    }

    private static <T extends APIDefinition> void parseResult(String jsonData, T message, AESCrypt aesCrypt) throws Exception {
        JSONObject jsonObject = new JSONObject(jsonData);
        // A result greater than zero means success. Any other value becomes a NetworkException
        // carrying the server's message and error code, which the send methods catch in their
        // NetworkException branch.
        boolean result = jsonObject.getInt("result") > 0;
        if (!result) {
            throw new NetworkException(message.getClass().getSimpleName(), jsonObject.getString("message"), jsonObject.getInt("error"));
        }
        JSONObject response;
        // Three response shapes are accepted: a string is an encrypted payload, decrypted with the
        // same AESCrypt instance that encrypted the request; an empty JSON array counts as an
        // empty object; and an object is used as is. Any other shape, such as a non-empty array,
        // raises a JSONException.
        Object jsonResponse = jsonObject.get("response");
        if (jsonResponse instanceof String) {
            response = aesCrypt.decryptResponse((String) jsonResponse);
        } else if (jsonResponse instanceof JSONArray && ((JSONArray) jsonResponse).length() == 0) {
            response = new JSONObject();
        } else if (jsonResponse instanceof JSONObject) {
            response = (JSONObject) jsonResponse;
        } else {
            throw new JSONException("Invalid json response");
        }

        // The converted response is applied to the message in place, so callers read results from
        // the message object they sent.
        message.updateWithJson(APIMessageConverter.convert(response));
    }

    private static String getAPIUrl(APIDefinition message) {
        // The message is switched to https before its api path is read, and the URL is always
        // built with the https scheme.
        message.forceHttps();
        return "https://" + BaseApplication.getInstance().serverConfig.apiUrl() + message.api();
    }

    /**
     * GET parameters go into the query string without encryption, after the session and device
     * parameters.
     */
    private static <T extends APIDefinition> String doGet(T message) throws IOException {
        String url = addAuthInfo(getAPIUrl(message), message);
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        addAuthInfo(httpBuilder, message);
        Map<String, Object> params = message.getParams();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Map and List values are serialized to JSON with Gson. Other values use toString.
            if (value instanceof Map || value instanceof List) {
                String array = GsonUtil.getGsonInstance().toJson(value);
                httpBuilder.addQueryParameter(entry.getKey(), array);
            } else {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }

        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .build();

        Response response = internalHttpClient.newCall(request).execute();

        // The HTTP status code is not examined; parseResult decides success from the JSON body
        // alone.
        String responseString = response.body().string();

        response.body().close();
        return responseString;
    }

    /**
     * Requests the URL with no added parameters and writes the body to filePath; the written File
     * is returned.
     */
    private static File doGet(String url, String filePath) throws IOException {
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .build();
        Response response = internalHttpClient.newCall(request).execute();
        // Copies the body to filePath in 1 KB chunks, replacing any existing file. A failed copy
        // deletes the partial file.
        byte[] buf = new byte[1024];
        int len = 0;

        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(response.body().byteStream());
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File(filePath)));
                try {
                    while ((len = bufferedInputStream.read(buf)) != -1) {
                        bufferedOutputStream.write(buf, 0, len);
                    }
                    bufferedOutputStream.flush();
                } finally {
                    bufferedOutputStream.close();
                }
            } finally {
                bufferedInputStream.close();
            }
        } catch (IOException e) {
            new File(filePath).delete();
            throw e;
        } finally {
            // Runs on success and failure alike, so the response body is always closed after the
            // copy.
            response.body().close();
        }
        File file = new File(filePath);
        return file;
    }

    /**
     * Any non-empty file map makes the request multipart; otherwise the parameters are sent as a
     * urlencoded form.
     */
    private static <T extends APIDefinition> String doPost(T message, AESCrypt aesCrypt) throws Exception {
        if (message.getFiles() != null && message.getFiles().size() > 0) {
            return doMultipartPost(message, aesCrypt);
        } else {
            return doFormPost(message, aesCrypt);
        }
    }

    /**
     * Message parameters are added first, so a system parameter with the same key overwrites the
     * message's value. All text fields are encrypted together before they become form parts.
     */
    private static <T extends APIDefinition> String doMultipartPost(T message, AESCrypt aesCrypt) throws Exception {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, Object> params = new HashMap<>();
        params.putAll(message.getParams());

        Map<String, Object> sysParams = addAuthInfo(message);
        params.putAll(sysParams);

        Map<String, Object> encryptParam = aesCrypt.encryptParams(params);
        for (Map.Entry<String, Object> entry : encryptParam.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }

        // Null files are skipped. The content type is image/png when the name ends in .png,
        // ignoring case, and image/jpeg for every other suffix; for example, avatar.PNG is sent as
        // png and photo.gif as jpeg.
        for (Map.Entry<String, File> entry : message.getFiles().entrySet()) {
            File value = entry.getValue();

            if (value == null) {
                continue;
            }

            String fileNameWithSuffix = value.getName();
            String suffix = fileNameWithSuffix.substring(fileNameWithSuffix.lastIndexOf('.'));
            String mediaType = "jpeg";

            if (".png".equalsIgnoreCase(suffix)) {
                mediaType = "png";
            }
            builder.addFormDataPart(entry.getKey(), entry.getValue().getName()
                    , RequestBody.create(MediaType.parse("image/" + mediaType)
                            , entry.getValue()));
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(getAPIUrl(message))
                .post(requestBody)
                .build();

        // The long-timeout client is used because file uploads can take longer than the default
        // limits.
        Response response = internalHttpClientWithLongTimeout.newCall(request).execute();

        String responseString = response.body().string();

        response.body().close();

        return responseString;
    }

    private static <T extends APIDefinition> String doFormPost(T message, AESCrypt aesCrypt) throws Exception {

        FormBody.Builder builder = new FormBody.Builder();
        // ConcurrentHashMap rejects null keys and values, so a null parameter value makes putAll
        // throw a NullPointerException, which the send methods report as an internal error.
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.putAll(message.getParams());

        Map<String, Object> sysParams = addAuthInfo(message);
        params.putAll(sysParams);
        // Map and List values are replaced by their Gson JSON text before encryption, so nested
        // values reach encryptParams as strings. The multipart path does not do this.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map || value instanceof List) {
                String array = GsonUtil.getGsonInstance().toJson(value);
                params.put(entry.getKey(), array);
            }
        }
        for (Map.Entry<String, Object> entry : aesCrypt.encryptParams(params).entrySet()) {
            builder.add(entry.getKey(), entry.getValue().toString());
        }

        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(getAPIUrl(message))
                .post(requestBody)
                .build();

        // Form posts use the default-timeout client; only multipart uploads get the longer limits.
        Response response = internalHttpClient.newCall(request).execute();

        String responseString = response.body().string();

        response.body().close();

        return responseString;
    }

}

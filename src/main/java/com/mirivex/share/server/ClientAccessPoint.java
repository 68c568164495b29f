/*
 * Sends API calls described by APIDefinition messages over HTTP with OkHttp, and downloads files,
 * each wrapped as an RxJava Observable that does its work when subscribed. sendMessage picks GET
 * or POST from the message's methods, builds the request from the message params plus session,
 * device and version fields, runs it synchronously on the io scheduler, and hands the JSON reply
 * to parseResult. parseResult writes the reply back into the same message object, which is then
 * emitted. The static appVersion set through setAppVersion is shared by every request, as are the
 * two HTTP clients.
 */
package com.mirivex.share.server;

import com.google.gson.Gson;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.exception.AppException;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;
import com.mirivex.share.utils.NetworkUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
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
     * Reserved field names that the addAuthInfo overloads add to every API request, next to the
     * message's own params.
     */
    private static final String keyVersion = "__version";
    private static final String keyDeviceId = "__device_id";
    private static final String keyDeviceType = "__device_type";
    private static final String keyAccessToken = "__access_token";
    private static final String keyUserId = "__user_id";
    /**
     * Sent as the version field on every request; it stays null until setAppVersion is called.
     */
    private static String appVersion;
    /**
     * Client with OkHttp's default timeouts, used for GETs, form posts and downloads.
     */
    private static OkHttpClient internalHttpClient = new OkHttpClient();
    /**
     * Used only by doMultipartPost, so uploads that carry files get a 30 second read timeout.
     */
    private static OkHttpClient internalHttpClientWithLongTimeout = (new OkHttpClient.Builder())
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    /**
     * On success it emits the same message instance, filled in from the response. A missing
     * connection or an IOException gives a NetworkException with the network error code, a server
     * result of zero or less gives a plain Exception holding the server's message, and other
     * failures are wrapped by type. Work runs on the io scheduler and results are delivered on the
     * Android main thread.
     */
    public static <T extends APIDefinition> Observable<T> sendMessage(final T message) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                // Checked when subscribed, so an offline device fails before any request is built.
                if (!NetworkUtils.isConnected()) {
                    subscriber.onError(new NetworkException(message.getClass().getSimpleName(), "network error", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    return;
                }
                try {
                    String resultString = null;
                    // Only the first entry that is "post" or "get" (any case) decides the
                    // transport; other verbs in the list are passed over.
                    for (String method : message.methods()) {
                        if (method.equalsIgnoreCase("post")) {
                            resultString = doPost(message);
                            break;
                        } else if (method.equalsIgnoreCase("get")) {
                            resultString = doGet(message);
                            break;
                        }
                    }
                    // A null return from parseResult means the server reported success and the
                    // message was updated.
                    String errorMessage = parseResult(resultString, message);
                    if (errorMessage == null) {
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception(errorMessage));
                    }
                } catch (IOException e) {
                    subscriber.onError(new NetworkException(message.getClass().getSimpleName(), "IO error " + e.getMessage(), AppException.AppError.APP_ERROR_NETWORK.getValue()));
                } catch (JSONException e) {
                    subscriber.onError(new Exception("internal error", e));
                } catch (ParameterCheckFailException e) {
                    e.printStackTrace();
                    subscriber.onError(new Exception("internal error " + e.getMessage(), e));
                } catch (Exception e) {
                    subscriber.onError(new Exception("response format error", e));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the resource at url to filePath and emits that File. There is no observeOn here, so
     * subscribers are called back on the io thread, not the main thread.
     */
    public static Observable<File> download(final String url, final String filePath) {
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(final Subscriber<? super File> subscriber) {
                if (!NetworkUtils.isConnected()) {
                    subscriber.onError(new NetworkException("download", "network error", AppException.AppError.APP_ERROR_NETWORK.getValue()));
                    return;
                }
                try {
                    File f = doGet(url, filePath);
                    if (f != null) {
                        subscriber.onNext(f);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception("fail to get file"));
                    }
                } catch (IOException e) {
                    // Covers both request failures and errors while writing the local file.
                    subscriber.onError(new Exception("resource not available error", e));
                } catch (Exception e) {
                    subscriber.onError(new Exception("internal error", e));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    // Replaces the {userId} placeholder in the url with the logged-in user's id
    private static <T extends APIDefinition> String addAuthInfo(String url, T message) {
        // The substitution only happens for messages that need auth; with no stored session the
        // placeholder is left in the url.
        if(message.needAuth()) {
            UserSession us = PersistData.getUserSession();
            if (url.contains("{userId}")) {
                if (us != null) {
                    url = url.replace("{userId}", "" + us.getUserId());
                }
            }
        }
        return url;
    }

    /**
     * User id and access token are added only while a session exists; device id, app version and
     * device type are always added. The multipart and form overloads below add the same fields in
     * the same order.
     */
    private static <T extends APIDefinition> void addAuthInfo(HttpUrl.Builder urlBuilder, T message) {
        UserSession us = PersistData.getUserSession();
        if(us != null) {
            urlBuilder.addQueryParameter(keyUserId, "" + us.getUserId());
            urlBuilder.addQueryParameter(keyAccessToken, "" + us.getAccessToken());
        }
        urlBuilder.addQueryParameter(keyDeviceId, "" + PersistData.getDeviceId());
        urlBuilder.addQueryParameter(keyVersion, appVersion);
        urlBuilder.addQueryParameter(keyDeviceType, "" + DeviceType.ANDROID.value);
    }

    private static <T extends APIDefinition> void addAuthInfo(MultipartBody.Builder multipartBodyBuilder, T message) {
        UserSession us = PersistData.getUserSession();
        if(us != null) {
            multipartBodyBuilder.addFormDataPart(keyUserId, "" +us.getUserId());
            multipartBodyBuilder.addFormDataPart(keyAccessToken, "" + us.getAccessToken());
        }
        multipartBodyBuilder.addFormDataPart(keyDeviceId, "" + PersistData.getDeviceId());
        multipartBodyBuilder.addFormDataPart(keyVersion, appVersion);
        multipartBodyBuilder.addFormDataPart(keyDeviceType, "" + DeviceType.ANDROID.value);
    }

    private static <T extends APIDefinition> void addAuthInfo(FormBody.Builder formBodyBuilder, T message) {
        UserSession us = PersistData.getUserSession();
        if(us != null) {
            formBodyBuilder.add(keyUserId, "" + us.getUserId());
            formBodyBuilder.add(keyAccessToken, "" + us.getAccessToken());
        }
        formBodyBuilder.add(keyDeviceId, "" + PersistData.getDeviceId());
        formBodyBuilder.add(keyVersion, appVersion);
        formBodyBuilder.add(keyDeviceType, "" + DeviceType.ANDROID.value);
    }

    // Returns the server's error message, or null on success after updating the message from the response
    private static <T extends APIDefinition> String parseResult(String result, T message) throws Exception {
        // Expects an envelope with an int "result", a "message" and a "response". Any result above
        // zero is success, e.g. 1 goes on to the update, while 0 or -1 returns the "message"
        // string.
        JSONObject obj = new JSONObject(result);
        Boolean success = obj.getInt("result") > 0;
        if (!success) {
            return obj.getString("message");
        } else {
            JSONObject data = null;
            // "response" must be present, or get throws JSONException. An empty JSONArray is
            // treated as an empty object, so updateWithJson still runs. Any other value, such as a
            // non-empty array or a string, skips the update but still counts as success.
            Object resp = obj.get("response");
            if (resp instanceof JSONObject) {
                data = (JSONObject) resp;
            } else if (resp instanceof JSONArray && ((JSONArray) resp).length() == 0) {
                data = new JSONObject();
            }
            if (data != null) {
                message.updateWithJson(data);
            }
        }
        return null;
    }

    private static String getAPIUrl(APIDefinition message) {
        // The scheme comes from forceHttps and the base from the server config, and message.api()
        // is appended with no separator added between them.
        return (message.forceHttps() ? "https://" : "http://") + BaseApplication.getInstance().serverConfig.apiUrl() + message.api();
    }

    private static <T extends APIDefinition> String doGet(T message) throws IOException {
        String urlString = getAPIUrl(message);
        // The {userId} path placeholder is replaced on the raw string first; the auth query fields
        // are then added through the builder.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(addAuthInfo(urlString, message)).newBuilder();
        addAuthInfo(urlBuilder, message);
        for (Map.Entry<String, Object> entry : message.getParams().entrySet()) {
            Object obj = entry.getValue();
            // Maps and Lists are sent as one JSON string made by Gson, e.g. a List of 1 and 2
            // becomes "[1,2]". Other values are sent with toString.
            if (obj instanceof Map || obj instanceof List) {
                Gson gson = new Gson();
                String json = gson.toJson(obj);
                urlBuilder.addQueryParameter(entry.getKey(), json);
            } else {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        Request request = builder.build();
        Response response = internalHttpClient.newCall(request).execute();
        // The body is read as a string whatever the HTTP status; parseResult then decides whether
        // it is a valid reply.
        String responseBody = response.body().string();
        response.body().close();
        return responseBody;
    }

    /**
     * Copies the body to path in 1024-byte chunks. The nested finally blocks close the output
     * file, then the input stream, then the response body, even if the copy fails part way.
     */
    private static File doGet(String url, String path) throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        Request request = builder.build();
        Response response = internalHttpClient.newCall(request).execute();
        try {
            BufferedInputStream is = new BufferedInputStream(response.body().byteStream());
            try {
                BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(new File(path)));
                try {
                    final byte data[] = new byte[1024];
                    int count;
                    while ((count = is.read(data)) != -1) {
                        os.write(data, 0, count);
                    }
                    os.flush();
                } finally {
                    os.close();
                }
            } finally {
                is.close();
            }
        } finally {
            response.body().close();
        }
        File file = new File(path);
        return file;
    }

    private static <T extends APIDefinition> String doPost(T message) throws IOException {
        // Multipart is used only when at least one file is attached; a null or empty file map
        // sends a URL-encoded form.
        return message.getFiles() != null && message.getFiles().size() > 0 ? doMultipartPost(message) : doFormPost(message);
    }

    private static <T extends APIDefinition> String doMultipartPost(T message) throws IOException {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (Map.Entry<String, Object> entry : message.getParams().entrySet()) {
            // Unlike doFormPost and doGet, Map and List params are not turned into JSON here; each
            // is sent with toString.
            multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        for (Map.Entry<String, File> entry : message.getFiles().entrySet()) {
            File f = entry.getValue();
            // Null file entries are skipped, so their keys are not sent.
            if (f != null) {
                String name = f.getName();
                int dotIndex = name.lastIndexOf('.');
                // The media type comes from the last extension: ".png" in any case gives
                // image/png, and anything else, including no extension, gives image/jpeg. For
                // example, "photo.PNG" has ext ".PNG" and is sent as png, while "scan.gif" is sent
                // as jpeg.
                String ext = dotIndex >= 0 ? name.substring(dotIndex) : "";
                String imageFormat = "jpeg";
                if (".png".equalsIgnoreCase(ext)) {
                    imageFormat = "png";
                }
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(MediaType.parse("image/" + imageFormat), entry.getValue()));
            }
        }
        // The auth fields are added after the params and files, so they are the last parts of the
        // body.
        addAuthInfo(multipartBuilder, message);
        RequestBody body = multipartBuilder.build();
        Request.Builder builder = new Request.Builder().url(getAPIUrl(message)).post(body);
        Request request = builder.build();
        Response response = internalHttpClientWithLongTimeout.newCall(request).execute();
        String responseBody = response.body().string();
        response.body().close();
        return responseBody;
    }

    private static <T extends APIDefinition> String doFormPost(T message) throws IOException {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // Values are converted the same way as in doGet: Maps and Lists become Gson JSON, and
        // everything else uses toString.
        for (Map.Entry<String, Object> entry : message.getParams().entrySet()) {
            Object obj = entry.getValue();
            if (obj instanceof Map || obj instanceof List) {
                Gson gson = new Gson();
                String json = gson.toJson(obj);
                formBodyBuilder.add(entry.getKey(), json);
            } else {
                formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        addAuthInfo(formBodyBuilder, message);
        RequestBody body = formBodyBuilder.build();
        Request.Builder builder = new Request.Builder().url(getAPIUrl(message)).post(body);
        Request request = builder.build();
        Response response = internalHttpClient.newCall(request).execute();
        String responseBody = response.body().string();
        response.body().close();
        return responseBody;
    }
}

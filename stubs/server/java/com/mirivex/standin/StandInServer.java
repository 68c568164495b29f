// Part of the server stand-in (the app's own server cannot be had here): the HTTPS server; it
// answers the app's messages by path, the seed's and uploaded files, and the web pages.
package com.mirivex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's own server, which cannot be had here. It answers the generatedAPI
 * messages by path ({@code v3_10/<group>/<name>}) with the envelope
 * {@code {result, message, error, response}}, from the state in {@link Store}.
 *
 * <p>The key and certificate are made by keytool at build time (pom.xml, antrun execution
 * "standin-keystore"); the tests' JVM trusts them through javax.net.ssl.trustStore. The app finds
 * the server through the system property {@value #HOST_PROPERTY} ("localhost:port"), which
 * {@code ServerConfig} reads.
 */
public class StandInServer {

    public static final String HOST_PROPERTY = "xingseapp.server.host";
    static final String KEYSTORE_PROPERTY = "xingseapp.server.keystore";
    static final String PASSWORD = "standin";

    /** A message handler: the request in, the {@code response} object out. */
    public interface Api {
        JsonObject handle(Call call) throws ApiError;
    }

    /** A failed call: the envelope gets result 0 with this message and error code. */
    public static class ApiError extends Exception {
        final int error;

        public ApiError(int error, String message) {
            super(message);
            this.error = error;
        }
    }

    // error codes of generatedAPI.api.ErrorCodes
    public static final int ERROR_INTERNAL_ERROR = 10000;
    public static final int ERROR_AUTH_FAIL = 10002;
    public static final int ERROR_INVALID_PARAMETERS = 10003;
    public static final int ERROR_GET_VERIFY_CODE_FAIL = 10120;
    public static final int ERROR_VERIFY_FAIL = 10121;
    public static final int ERROR_VERIFY_CODE_EXPIRED = 10122;
    public static final int ERROR_NOT_EXIST = 10204;

    private static StandInServer instance;

    private final Map<String, Api> apis = new HashMap<>();
    public final Store store;
    /** "localhost:port" where this instance listens. */
    private final String host;

    /**
     * Starts the server once (later calls return the running one). It takes the port of
     * {@value #HOST_PROPERTY} when that is set and free, else a free one, and sets the property
     * to where it listens, so that an app created after this call talks to it.
     */
    public static synchronized StandInServer start() throws Exception {
        if (instance == null) {
            instance = new StandInServer();
        }
        // another Robolectric sandbox (a test with its own @Config) runs its own stand-in and may
        // have pointed the property at it: the app of this sandbox talks to this one
        System.setProperty(HOST_PROPERTY, instance.host);
        return instance;
    }

    private StandInServer() throws Exception {
        String configured = System.getProperty(HOST_PROPERTY);
        int port = configured == null ? 0 : Integer.parseInt(configured.substring(configured.lastIndexOf(':') + 1));
        File keystore = new File(System.getProperty(KEYSTORE_PROPERTY, "target/standin/server.p12"));
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", new File(keystore.getParentFile(), "truststore.p12").getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Robolectric later puts Conscrypt first among the providers; the JDK's TLS cannot build its
        // curve table from Conscrypt's EC parameters, so have it built now (no-op for Conscrypt's TLS)
        ssl.createSSLEngine();

        ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket bound;
        try {
            bound = new ServerSocket(port, 50, loopback);
        } catch (BindException e) {
            // taken (e.g. by the stand-in of another Robolectric sandbox in this JVM): a free one
            bound = new ServerSocket(0, 50, loopback);
        }
        final ServerSocket front = bound;
        host = "localhost:" + front.getLocalPort();
        System.setProperty(HOST_PROPERTY, host);

        store = new Store(new File(System.getProperty("xingseapp.server.seed", "stubs/server/seed.json")),
                new File(keystore.getParentFile(), "files"), "https://" + host + "/files/");
        UserApis.register(this);
        ConfigApis.register(this);
        DiscoveryApis.register(this);
        ItemApis.register(this);
        ItemDetailApis.register(this);
        CommentApis.register(this);
        FootprintApis.register(this);
        EventApis.register(this);
        ArticleApis.register(this);
        CommonCommentApis.register(this);
        CommonCommentApis.registerFavourites(this);
        SearchApis.register(this);
        ScenicApis.register(this);
        MessageApis.register(this);
        LetterApis.register(this);
        ConfigApis.registerActivity(this);
        ItemDetailApis.registerCollected(this);
        ArticleApis.registerCollected(this);
        ItemDetailApis.registerRecognized(this);
        PostApis.register(this);
        PostApis.registerUserLists(this);
        SubscriptionApis.register(this);
        SpeakerApis.register(this);
        ConfigApis.registerActivities(this);
        ScenicApis.registerList(this);
        HomepageApis.register(this);
        UserApis.registerShareScore(this);
        ConfigApis.registerFeedback(this);
        ArticleApis.registerActivities(this);
        NoticeApis.register(this);
        UserApis.registerConversion(this);
        PaymentApis.register(this);
        HornApis.register(this);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.setExecutor(threads);
            server.createContext("/", this::exchange);
            server.start();
        }
        int httpsPort = https.getAddress().getPort();
        int httpPort = http.getAddress().getPort();
        threads.execute(() -> {
            while (true) {
                try {
                    Socket client = front.accept();
                    threads.execute(() -> forward(client, httpsPort, httpPort, threads));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /**
     * The app reaches this one host through two access points: util/ClientAccessPoint over HTTPS,
     * share/server/ClientAccessPoint over plain HTTP (unless a message forces HTTPS). So the port
     * takes both: a connection that opens with a TLS handshake record (22) goes to the HTTPS
     * server, any other to the plain one.
     */
    private static void forward(Socket client, int httpsPort, int httpPort, ExecutorService threads) {
        try {
            PushbackInputStream in = new PushbackInputStream(client.getInputStream());
            int first = in.read();
            if (first < 0) {
                client.close();
                return;
            }
            in.unread(first);
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), first == 22 ? httpsPort : httpPort);
            threads.execute(() -> pipe(in, backend));
            pipe(backend.getInputStream(), client);
        } catch (IOException e) {
            close(client);
        }
    }

    /** Copies until either side ends, then closes the receiving socket. */
    private static void pipe(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = from.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side went away
        }
        close(to);
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    void route(String path, Api api) {
        apis.put(path, api);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            if ("PUT".equals(ex.getRequestMethod())) {
                putOssObject(ex, path);
                return;
            }
            if (path.startsWith("oss/")) {
                byte[] object;
                synchronized (store) {
                    object = store.ossObjects.get(path.substring("oss/".length()).replaceFirst("^/+", ""));
                }
                send(ex, object == null ? 404 : 200, "image/jpeg", object == null ? new byte[0] : object);
                return;
            }
            if (path.endsWith(".html")) {
                String page;
                synchronized (store) {
                    page = Pages.page(store, "/" + path, ex.getRequestURI().getRawQuery());
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? Pages.notFound() : page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex.getRequestHeaders().getFirst("Host"));
            readParams(ex, call);
            String reply;
            try {
                Api api = apis.get(path);
                if (api == null) {
                    throw new ApiError(ERROR_NOT_EXIST, "no such api: " + path);
                }
                JsonObject response;
                synchronized (store) {
                    call.user = store.sessionUser(call.param("__user_id"), call.param("__access_token"));
                    response = api.handle(call);
                }
                JsonObject envelope = new JsonObject();
                envelope.addProperty("result", 1);
                envelope.addProperty("message", "");
                envelope.addProperty("error", 0);
                // Encrypted when the config turns the cypher on (the app's AESCrypt is on until a
                // config says otherwise), or when the client sent its params encrypted, as it does
                // with its cypher on; else a plain object, which the app takes either way.
                if (call.encrypted || store.config().getAsJsonObject("app").get("enable_cypher").getAsBoolean()) {
                    envelope.addProperty("response", cypher(Cipher.ENCRYPT_MODE, response.toString()));
                } else {
                    envelope.add("response", response);
                }
                reply = envelope.toString();
            } catch (ApiError e) {
                reply = error(e.error, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(ERROR_INTERNAL_ERROR, "internal error: " + e);
            }
            send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String error(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("result", 0);
        envelope.addProperty("message", message);
        envelope.addProperty("error", code);
        envelope.add("response", new JsonObject());
        return envelope.toString();
    }

    /**
     * The OSS bucket's PutObject (the config's oss_endpoint is this server; the client puts to
     * "/bucket/key" or "/key"): taken only with an unexpired key and token of
     * v3_10/config/oss_sts_credentials ("Authorization: OSS key:signature", x-oss-security-token),
     * then served under the config's oss_access_url.
     */
    private void putOssObject(HttpExchange ex, String path) throws IOException {
        String bucket = store.config().getAsJsonObject("app").get("oss_bucket").getAsString();
        String key = path.startsWith(bucket + "/") ? path.substring(bucket.length() + 1) : path;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String accessKey = auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0 ? null : auth.substring(4, auth.lastIndexOf(':'));
        byte[] body = readAll(ex.getRequestBody());
        boolean allowed;
        synchronized (store) {
            String[] issued = accessKey == null ? null : store.stsKeys.get(accessKey);
            allowed = issued != null && issued[0].equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))
                    && Long.parseLong(issued[1]) >= Store.now() && !key.isEmpty();
            if (allowed) {
                store.ossObjects.put(key, body);
            }
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if (allowed) {
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(ex, 200, "application/xml", new byte[0]);
        } else {
            send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>AccessDenied</Code>"
                    + "<Message>unknown or expired temporary key</Message></Error>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File file = store.file(name);
        if (file == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query (GET), form-urlencoded or multipart (POST) fields; a "ciphertext" field holds them all. */
    private void readParams(HttpExchange ex, Call call) throws Exception {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, call.params);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        }
        String ciphertext = call.params.remove("ciphertext");
        if (ciphertext != null) {
            call.encrypted = true;
            JsonObject all = JsonParser.parseString(cypher(Cipher.DECRYPT_MODE, ciphertext)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                JsonElement v = e.getValue();
                call.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int headerEnd = part.indexOf("\r\n\r\n");
            String headers = part.substring(0, headerEnd);
            int contentStart = start + headerEnd + 4;
            int contentEnd = next - 2; // the CRLF before the delimiter
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            if (filename != null) {
                call.files.put(name, new Call.Upload(filename, content));
            } else {
                call.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        return i < 0 ? null : headers.substring(i + marker.length(), headers.indexOf('"', i + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The app's request cypher (share/utils/AESCrypt): AES-256-CBC with PKCS#7 padding (PKCS5 in
     * JCE names, the same for 16-byte blocks), key = SHA-256 of the shared seed, IV all zeros,
     * Base64 text.
     */
    private String cypher(int mode, String text) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(store.cypherSeed().getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}

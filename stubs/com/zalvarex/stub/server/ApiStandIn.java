/* Stand-in for the app's API server (its back-end is not part of this program): a loopback HTTP
   server (the JDK's com.sun.net.httpserver) that answers every path from a data set in the envelope the
   app reads ({"code":200,"message":"success","data":...}), records what it received, and answers
   a path it has no data for with the failure envelope {"code":404,...}.
   Data set: one JSON object (a store) whose keys are request paths without the leading "/", e.g.
   "ad/selectListByApp"; a "*" stands for one path segment ("payment/pay/status/*"); a key may add
   query values that must match ("ad/selectListByApp?type=3"), and such a key wins over the bare
   path. The value is the envelope's data. A test can add answers and failures at run time.
   It also stands in for the object storage (OSS) that the app uploads to (UrlConfig.getOssEndpoint):
   the OSS SDK addresses an IP:port endpoint path-style, so a PUT of /bucket/key keeps the body as
   that object (no signature check) and answers 200 with its ETag and a request id; a GET of the
   object gives it back, and oss/generatePresignedUrl, when the store has no answer for it, gives
   the address of the stored object whose key the request names.
   Pictures the data set names (adverts) are the files in the folder "files" beside the store: GET
   files/<name> gives one, and "{api}" in an answer stands for the stand-in's own address.
   The app is pointed at it with the system property yxt.api.base (see UrlConfig). Standalone:
   java ... com.zalvarex.stub.server.ApiStandIn [port] [store.json] (defaults 8866 and
   stubs/data/api-seed.json) prints its address and serves until stopped. */
package com.zalvarex.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public class ApiStandIn {
    public static final String PROPERTY_API_BASE = "yxt.api.base";
    public static final String DEFAULT_STORE = "stubs/data/api-seed.json";
    public static final int SUCCESS_CODE = 200;
    public static final int FAILURE_CODE = 404;
    public static final String PRESIGNED_URL_PATH = "oss/generatePresignedUrl";

    private final Map<String, JsonElement> answers = new LinkedHashMap<>();
    private final Map<String, JsonObject> failures = new LinkedHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    /** The stored objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpServer server;
    /** The folder of the pictures that the store's answers name. */
    private Path files;
    private final Gson gson = new Gson();

    /** One request as the stand-in received it. */
    public static class Received {
        public final String method;
        /** Path without the leading "/" and without the query. */
        public final String path;
        public final HttpUrl url;
        public final Headers headers;
        public final String body;

        Received(String method, String path, HttpUrl url, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + url + (body.isEmpty() ? "" : " " + body);
        }
    }

    /** Adds every entry of a store file (a JSON object of path to data). */
    public ApiStandIn load(String storeFile) throws IOException {
        JsonObject store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(storeFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : store.entrySet()) {
            answers.put(entry.getKey(), entry.getValue());
        }
        files = Paths.get(storeFile).resolveSibling("files");
        return this;
    }

    /** The data for a path (the key form of the store); dataJson is any JSON value. */
    public synchronized ApiStandIn answer(String key, String dataJson) {
        failures.remove(key);
        answers.put(key, JsonParser.parseString(dataJson));
        return this;
    }

    /** The path answers with a failure envelope of this code and message. */
    public synchronized ApiStandIn fail(String key, int code, String message) {
        answers.remove(key);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        failures.put(key, envelope);
        return this;
    }

    /** Starts serving on 127.0.0.1; port 0 takes a free port. */
    public ApiStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base address the app is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app at this stand-in (the UrlConfig setting). */
    public ApiStandIn pointAppHere() {
        System.setProperty(PROPERTY_API_BASE, baseUrl());
        return this;
    }

    public void shutdown() throws IOException {
        if (baseUrl().equals(System.getProperty(PROPERTY_API_BASE))) {
            System.clearProperty(PROPERTY_API_BASE);
        }
        server.stop(0);
    }

    public List<Received> requests() {
        return new ArrayList<>(received);
    }

    /** The requests received for a path (without the leading "/"). */
    public List<Received> requests(String path) {
        List<Received> list = new ArrayList<>();
        for (Received r : received) {
            if (r.path.equals(path)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The bytes of an uploaded object, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String body = new String(bytes, StandardCharsets.UTF_8);
        Headers.Builder headers = new Headers.Builder();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            for (String value : header.getValue()) {
                headers.add(header.getKey(), value);
            }
        }
        HttpUrl url = HttpUrl.get(baseUrl()).resolve(exchange.getRequestURI().toString());
        String method = exchange.getRequestMethod();
        String name = String.join("/", url.pathSegments());
        Path file = files != null && name.startsWith("files/") ? files.resolve(name.substring(6)) : null;
        boolean picture = method.equals("GET") && file != null && Files.isRegularFile(file);
        if (method.equals("PUT") || picture || method.equals("GET") && objects.containsKey(name)) {
            received.add(new Received(method, url.encodedPath().substring(1), url, headers.build(), body));
            byte[] object = method.equals("PUT") ? new byte[0] : picture ? Files.readAllBytes(file) : objects.get(name);
            if (method.equals("PUT")) {
                objects.put(name, bytes);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(bytes) + "\"");
                exchange.getResponseHeaders().set("x-oss-request-id", "standin-" + received.size());
            }
            exchange.sendResponseHeaders(200, object.length == 0 ? -1 : object.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(object);
            }
            return;
        }
        byte[] answer = answerFor(exchange.getRequestMethod(), url, headers.build(), body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized String answerFor(String method, HttpUrl url, Headers headers, String body) {
        String path = url.encodedPath().substring(1);
        received.add(new Received(method, path, url, headers, body));
        String key = findKey(path, url, failures.keySet());
        JsonObject envelope;
        if (key != null) {
            envelope = failures.get(key);
        } else if ((key = findKey(path, url, answers.keySet())) != null) {
            envelope = new JsonObject();
            envelope.addProperty("code", SUCCESS_CODE);
            envelope.addProperty("message", "success");
            envelope.add("data", answers.get(key));
        } else if (path.equals(PRESIGNED_URL_PATH) && (key = objectNamed(body)) != null) {
            envelope = new JsonObject();
            envelope.addProperty("code", SUCCESS_CODE);
            envelope.addProperty("message", "success");
            envelope.addProperty("data", baseUrl() + key);
        } else {
            envelope = new JsonObject();
            envelope.addProperty("code", FAILURE_CODE);
            envelope.addProperty("message", "no data for " + path);
        }
        return gson.toJson(envelope).replace("{api}", baseUrl());
    }

    /** The "bucket/key" of the stored object whose key is the request's objectKey, or null. */
    private String objectNamed(String body) {
        JsonElement request = JsonParser.parseString(body);
        JsonElement objectKey = request.isJsonObject() ? request.getAsJsonObject().get("objectKey") : null;
        for (String name : objects.keySet()) {
            if (objectKey != null && name.substring(name.indexOf('/') + 1).equals(objectKey.getAsString())) {
                return name;
            }
        }
        return null;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The best key for the request: one whose query values all match, else the bare path. */
    private static String findKey(String path, HttpUrl url, Iterable<String> keys) {
        String bare = null;
        for (String key : keys) {
            int q = key.indexOf('?');
            if (!pathMatches(q < 0 ? key : key.substring(0, q), path)) {
                continue;
            }
            if (q < 0) {
                bare = bare == null ? key : bare;
            } else if (queryMatches(key.substring(q + 1), url)) {
                return key;
            }
        }
        return bare;
    }

    private static boolean pathMatches(String pattern, String path) {
        String[] patternSegments = pattern.split("/");
        String[] pathSegments = path.split("/");
        if (patternSegments.length != pathSegments.length) {
            return false;
        }
        for (int i = 0; i < patternSegments.length; i++) {
            if (!patternSegments[i].equals("*") && !patternSegments[i].equals(pathSegments[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean queryMatches(String query, HttpUrl url) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!value.equals(url.queryParameter(name))) {
                return false;
            }
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        String store = args.length > 1 ? args[1] : DEFAULT_STORE;
        ApiStandIn standIn = new ApiStandIn().load(store).start(port);
        System.out.println("API stand-in serving " + store + " at " + standIn.baseUrl());
        System.out.println("point the app at it with -D" + PROPERTY_API_BASE + "=" + standIn.baseUrl());
        Thread.currentThread().join();
    }
}

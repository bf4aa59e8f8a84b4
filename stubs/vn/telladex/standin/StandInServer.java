// Stand-in for the app's two servers, which are not reachable here: backend.example (URL.SERVER:
// the wallpaper API scripts APIImage.php, APICategory.php, APIRating.php, and the media files
// their answers name) and updates.example (CheckingAppVersion.URL_APP_VERSION: the
// "<package>=<versionCode>" list). One local HTTP server that the JVM uses as its HTTP proxy
// (useAsProxy), so HttpURLConnection and OkHttp send it absolute URLs and it routes by host and
// path. Categories and wallpapers come from data.json beside this class, media from media/ (gifs
// and videos are served AES-encrypted through the app's CryptoUtils, as the app decrypts them);
// view counts and ratings live in memory, per instance.
package vn.telladex.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import vn.telladex.blackpink_wallpaper.others.crypto.CryptoKey;
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoUtils;

public final class StandInServer {
    private static final String BACKEND = "backend.example";
    private static final String UPDATES = "updates.example";
    /** Path of URL.SERVER. */
    private static final String API_PATH = "/wallpaper_app/live_2_1/backend/apis/";
    /** Where the media named in data.json are served; the answers carry full URLs. */
    private static final String MEDIA_PATH = "/wallpaper_app/live_2_1/media/";
    /** Path of CheckingAppVersion.URL_APP_VERSION. */
    private static final String VERSIONS_PATH = "/gcm/app_verions";

    private static final Gson GSON = new Gson();

    /** Field names are those of MLiveCategory, which Gson reads them into. */
    private static class Category {
        int cId;
        int appId;
        String timestamp;
        String cName;
        String cImage;
    }

    /** Field names are those of MLiveWallpaper, which Gson reads them into. */
    private static class Wallpaper {
        int id;
        int cId;
        String timestamp;
        float rate;
        int appId;
        String thumbName;
        String gifName;
        String fullName;
        long viewCount;
    }

    private static class Data {
        String appVersions;
        List<Category> categories;
        List<Wallpaper> wallpapers;
    }

    /** BaseResponse's envelope. */
    private static class Envelope {
        final boolean success;
        final List<?> data;

        Envelope(boolean success, List<?> data) {
            this.success = success;
            this.data = data;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Data data;
    /** Media bytes as served, by path under MEDIA_PATH. */
    private final Map<String, byte[]> media = new HashMap<>();
    /** Ratings per wallpaper id, per device id. */
    private final Map<Integer, Map<String, Float>> ratings = new HashMap<>();
    private volatile String appVersions;

    private StandInServer(int port) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(resource("data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, Data.class);
        }
        appVersions = data.appVersions;
        String mediaUrl = "http://" + BACKEND + MEDIA_PATH;
        for (Category c : data.categories) {
            media.put(c.cImage, read(resource("media/" + c.cImage)));
            c.cImage = mediaUrl + c.cImage;
        }
        for (Wallpaper w : data.wallpapers) {
            media.put(w.thumbName, read(resource("media/" + w.thumbName)));
            media.put(w.gifName, encrypt(resource("media/" + w.gifName)));
            media.put(w.fullName, encrypt(resource("media/" + w.fullName)));
            w.thumbName = mediaUrl + w.thumbName;
            w.gifName = mediaUrl + w.gifName;
            w.fullName = mediaUrl + w.fullName;
            // The rating in the data file counts as one earlier vote, by the file.
            Map<String, Float> votes = new HashMap<>();
            if (w.rate > 0) {
                votes.put("data.json", w.rate);
            }
            ratings.put(w.id, votes);
        }

        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "StandInServer");
            thread.setDaemon(true);
            return thread;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on the given port of 127.0.0.1; 0 picks a free one. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP proxy settings at this server, so the app's http URLs reach it. */
    public StandInServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    /** Replaces the version list served at CheckingAppVersion.URL_APP_VERSION. */
    public void setAppVersions(String appVersions) {
        this.appVersions = appVersions;
    }

    /** Stops serving; the proxy settings stay, so requests then fail as when offline. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing resource " + name + " of " + StandInServer.class.getPackage().getName());
        }
        return in;
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            input.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Encrypts through the app's own CryptoUtils and key, which VideoDownloader decrypts with. */
    private static byte[] encrypt(InputStream in) throws Exception {
        File plain = File.createTempFile("standin", ".plain");
        File encrypted = File.createTempFile("standin", ".enc");
        try {
            Files.write(plain.toPath(), read(in));
            CryptoUtils.encrypt(CryptoKey.key(), plain, encrypted);
            return Files.readAllBytes(encrypted.toPath());
        } finally {
            plain.delete();
            encrypted.delete();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            // A proxy request carries the absolute URL; a direct one only the Host header.
            String host = uri.getHost() != null ? uri.getHost()
                    : String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = uri.getPath();
            if (host.equalsIgnoreCase(UPDATES) && path.equals(VERSIONS_PATH)) {
                send(exchange, 200, "text/plain; charset=utf-8", appVersions.getBytes(StandardCharsets.UTF_8));
            } else if (host.equalsIgnoreCase(BACKEND) && path.startsWith(MEDIA_PATH)
                    && media.containsKey(path.substring(MEDIA_PATH.length()))) {
                send(exchange, 200, contentType(path), media.get(path.substring(MEDIA_PATH.length())));
            } else if (host.equalsIgnoreCase(BACKEND) && path.startsWith(API_PATH)) {
                Map<String, String> params = params(uri.getRawQuery());
                if ("POST".equals(exchange.getRequestMethod())) {
                    params.putAll(params(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                }
                String json = api(path.substring(API_PATH.length()), params);
                if (json == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A missing or malformed parameter.
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers one API script as JSON, or null for an unknown script. */
    private synchronized String api(String script, Map<String, String> params) {
        switch (script) {
            case "APICategory.php":
            case "APIImage.php":
            case "APIRating.php":
                return GSON.toJson(answer(script, Integer.parseInt(params.get("type")), params));
            default:
                return null;
        }
    }

    private Envelope answer(String script, int type, Map<String, String> params) {
        switch (script) {
            case "APICategory.php": {
                int appId = Integer.parseInt(params.get("appId"));
                List<Category> list = new ArrayList<>();
                for (Category c : data.categories) {
                    if (c.appId == appId) {
                        list.add(c);
                    }
                }
                list.sort(Comparator.comparingInt((Category c) -> c.cId).reversed());
                return new Envelope(true, list);
            }
            case "APIRating.php": {
                if (type != 1) {
                    return new Envelope(false, new ArrayList<>());
                }
                Wallpaper w = find(Integer.parseInt(params.get("imageId")));
                if (w == null) {
                    return new Envelope(false, new ArrayList<>());
                }
                // One vote per device: a second rating from the same device replaces its first.
                Map<String, Float> votes = ratings.get(w.id);
                votes.put(params.getOrDefault("deviceId", ""), Float.parseFloat(params.get("rate")));
                float sum = 0;
                for (float vote : votes.values()) {
                    sum += vote;
                }
                w.rate = sum / votes.size();
                return new Envelope(true, Collections.singletonList(w));
            }
            default:
                return images(type, params);
        }
    }

    private Envelope images(int type, Map<String, String> params) {
        List<Wallpaper> list = new ArrayList<>();
        if (type == 7) {
            Wallpaper w = find(Integer.parseInt(params.get("imageId")));
            if (w == null) {
                return new Envelope(false, list);
            }
            w.viewCount++;
            list.add(w);
            return new Envelope(true, list);
        }
        if (type == 9) {
            // "12,34": the items in that order; unknown ids are left out.
            for (String id : params.get("imageIdArr").split(",")) {
                Wallpaper w = find(Integer.parseInt(id.trim()));
                if (w != null) {
                    list.add(w);
                }
            }
            return new Envelope(true, list);
        }
        for (Wallpaper w : data.wallpapers) {
            if (type == 2 ? w.cId == Integer.parseInt(params.get("cId"))
                    : w.appId == Integer.parseInt(params.get("appId"))) {
                list.add(w);
            }
        }
        Comparator<Wallpaper> newest = Comparator.comparing((Wallpaper w) -> w.timestamp)
                .thenComparingInt(w -> w.id).reversed();
        switch (type) {
            case 2:
            case 3:
                list.sort(newest);
                break;
            case 4:
                list.sort(Comparator.comparingDouble((Wallpaper w) -> w.rate).reversed().thenComparing(newest));
                break;
            case 5:
                Collections.shuffle(list);
                break;
            case 6:
                list.sort(Comparator.comparingInt((Wallpaper w) -> w.id).reversed());
                break;
            case 8:
                list.sort(Comparator.comparingLong((Wallpaper w) -> w.viewCount).reversed().thenComparing(newest));
                break;
            default:
                return new Envelope(false, new ArrayList<>());
        }
        return new Envelope(true, list);
    }

    private Wallpaper find(int id) {
        for (Wallpaper w : data.wallpapers) {
            if (w.id == id) {
                return w;
            }
        }
        return null;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".gif")) {
            return "image/gif";
        }
        return path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (not part of the app): a small working replacement of the API
 * server that ApiService talks to. It listens on 127.0.0.1, keeps in memory what the app posts
 * (Store, started from seed.json) and answers from that state in the app's envelope
 * {err, msg, sTime, data}. Media it serves are short silent audio files it makes itself.
 *
 * Start: java backend.BackendServer [port] (port 0 = a free port; default 8765), or in-process
 * with BackendServer.start(port). Point the app at it with -Dkaraoke.api.url=http://127.0.0.1:PORT/.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8765;

    public final Store store;
    private final HttpServer server;
    private final Gson gson = new Gson();

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http, Store.fromSeed());
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app (the karaoke.api.url setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType != null && contentType.startsWith("application/json") && body.length > 0) {
                JsonElement json = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            if (path.startsWith("media/")) {
                serveMedia(exchange, path);
                return;
            }
            Store.Call call = new Store.Call(path, exchange.getRequestMethod(), params, body,
                    exchange.getRequestHeaders().getFirst("session"), baseUrl());
            JsonObject envelope = new JsonObject();
            try {
                Object data = store.answer(call);
                envelope.addProperty("err", 0);
                envelope.addProperty("msg", "");
                envelope.add("data", gson.toJsonTree(data));
            } catch (Store.ApiError error) {
                envelope.addProperty("err", error.code);
                envelope.addProperty("msg", error.getMessage());
            }
            envelope.addProperty("sTime", System.currentTimeMillis());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** media/beat/<id>.m4a, media/record/<id>.m4a|mp4: a short silent WAV the stand-in makes; media/thumb/<record id>.png, media/frame/<id>.png, media/cover/<id>.png and media/level/<level id>.png: a plain grey square; media/gift/<gift id>.png: a plain orange one; media/sticker/<number>.png (a comment's sticker) and media/upload/<id> of an uploaded picture: a plain grey square too; media/genre/<genre id>.png and media/topic/<topic id>.png: the genre's or topic's name on a grey tile; media/lyric/<beat id>.json: the beat's lyric from the seed. */
    private void serveMedia(HttpExchange exchange, String path) throws IOException {
        String id = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\..*$", "");
        boolean picture = path.startsWith("media/upload/") && store.uploads.containsKey(id) && "image".equals(store.uploads.get(id).get("kind").getAsString());
        if (picture || path.startsWith("media/thumb/") || path.startsWith("media/frame/") || path.startsWith("media/cover/") || path.startsWith("media/level/") || path.startsWith("media/gift/") || path.startsWith("media/sticker/")) {
            boolean gift = path.startsWith("media/gift/");
            if (gift ? !store.gifts.containsKey(id) : path.startsWith("media/thumb/") ? store.mediaSeconds("record", id) <= 0 : path.startsWith("media/level/") && !store.levels.containsKey(id)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(gift ? java.awt.Color.ORANGE : java.awt.Color.GRAY);
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        if (path.startsWith("media/genre/") || path.startsWith("media/topic/")) {
            // A genre's or topic's tile: its name on a grey ground, the picture their lists show alone.
            JsonObject genre = (path.startsWith("media/genre/") ? store.genres : store.topics).get(id);
            if (genre == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            // A topic's tile is square, as its lists show it.
            int height = path.startsWith("media/genre/") ? 180 : 320;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.GRAY);
            g.fillRect(0, 0, 320, height);
            g.setColor(java.awt.Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 40));
            g.drawString(genre.get("title").getAsString(), 24, height / 2 + 20);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        if (path.startsWith("media/lyric/")) {
            JsonObject beat = store.beats.get(id);
            if (beat == null || !beat.has("lyric")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", beat.get("lyric").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        int seconds = store.mediaSeconds(path.startsWith("media/beat/") ? "beat" : "record", id);
        if (seconds <= 0) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // A record comes at the rate records are made at (the player's audio processing takes no lower); a beat at 8 kHz.
        send(exchange, 200, "audio/wav", silentWav(seconds, path.startsWith("media/record/") ? 44100 : 8000));
    }

    static byte[] silentWav(int seconds, int rate) {
        int dataSize = rate * seconds * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return b.array();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("karaoke.api.port", DEFAULT_PORT);
        BackendServer backend = start(port);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }
}

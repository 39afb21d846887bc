// Stand-in for the app's backend API (the server behind data/remote/ApiService.kt), written for
// this project from the app's callers and models. It answers from stubs/server/data/catalogue.json
// and its own in-memory state (accounts, tokens, plans, views, watch history, messages), serves
// generated placeholder images and tiny HLS streams, and listens on the loopback interface only.
package com.app.monrotv.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Calls that need a current plan; the others need only a known token (or none). */
    private static final Set<String> CONTENT = Set.of("dashboard", "movies", "tvshows", "latest", "live-tv",
            "dashboardviewall", "genreviewall", "live-tv-genreviewall", "moviedetail", "tvshowdetail", "search", "viewupdate");
    /** VideoLink JSON key and the link kind named in the data file's "video" lists. */
    private static final String[][] LINKS = {{"ready_url", "ready"}, {"cloudflare_url", "cloudflare"},
            {"vimeo_cdn_url", "vimeo"}, {"iframeurl", "iframe"}, {"url_360", "360"}, {"url_480", "480"},
            {"url_720", "720"}, {"url_1080", "1080"}};

    private static class User {
        long id;
        String name, email, mobile, password, image, deviceId = "";
        JsonObject plan;
        LocalDateTime from, to;
        boolean cancelled;
        final LinkedList<String> watched = new LinkedList<>(); // title keys, most recent first
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, JsonObject> titles = new LinkedHashMap<>(); // "M101" movie or live, "T301" TV show
    private final Map<String, JsonObject> seasons = new HashMap<>();      // "S3011"
    private final Map<String, JsonObject> table = new HashMap<>();        // "genres1", "people3", "plans2", ...
    private final Set<String> media = new HashSet<>();                   // images and streams that exist
    private final Map<String, byte[]> files = new HashMap<>();           // generated images and uploads
    private final Map<String, Integer> views = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private String base;

    private StubServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (String list : new String[]{"genres", "people", "languages", "subtitles", "plans", "series"}) {
            for (JsonElement e : data.getAsJsonArray(list)) table.put(list + id(e), e.getAsJsonObject());
        }
        for (String p : new String[]{"people", "banners"}) {
            for (JsonElement e : data.getAsJsonArray(p)) media.add(p.toUpperCase().charAt(0) + "" + id(e) + "-image");
        }
        load("movies", "M", 0);
        load("live", "M", 1);
        load("tvshows", "T", 0);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> handle(ex));
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code forgotpassword last made for this email (the stand-in for reading the mail). */
    public synchronized String lastVerificationCode(String email) {
        return codes.get(email.trim().toLowerCase());
    }

    /** Messages received through contact, oldest first. */
    public synchronized List<Map<String, String>> contactMessages() {
        return new ArrayList<>(messages);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub API server listening at " + s.baseUrl());
    }

    private static Path dataFile() {
        List<Path> roots = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try {
            roots.add(Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (Path r : roots) {
            for (Path d = r; d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/data/catalogue.json");
                if (Files.isRegularFile(f)) return f;
            }
        }
        throw new IllegalStateException("stubs/server/data/catalogue.json not found above the"
                + " working directory or the class location");
    }

    // ---- catalogue -------------------------------------------------------------------------

    private void load(String list, String type, int live) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("type", type);
            t.addProperty("live", live);
            // A title that is not part of a series is a series of its own, one part long.
            if (!t.has("series_id")) t.addProperty("series_id", 10000 + id(t));
            titles.put(type + id(t), t);
            register(type + id(t), t);
            if (!t.has("seasons")) continue;
            for (JsonElement s : t.getAsJsonArray("seasons")) {
                JsonObject so = inherit(s.getAsJsonObject(), t, "S");
                so.addProperty("tv_series_id", id(t));
                seasons.put("S" + id(so), so);
                register("S" + id(so), so);
                for (JsonElement ep : so.getAsJsonArray("episodes")) {
                    JsonObject eo = inherit(ep.getAsJsonObject(), so, "E");
                    eo.addProperty("seasons_id", id(so));
                    register("E" + id(eo), eo);
                }
            }
        }
    }

    /** Seasons and episodes take the show's people, genres and languages. */
    private static JsonObject inherit(JsonObject o, JsonObject parent, String type) {
        for (String k : new String[]{"genres", "actors", "directors", "languages", "subtitles", "description",
                "maturity_rating", "rating", "publish_year", "released"}) {
            if (!o.has(k) && parent.has(k)) o.add(k, parent.get(k));
        }
        o.addProperty("type", type);
        return o;
    }

    private void register(String key, JsonObject t) {
        media.add(key + "-thumb");
        media.add(key + "-poster");
        for (String kind : strings(t, "video")) media.add(key + "-" + kind);
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    private static String str(JsonObject o, String k, String dflt) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : dflt;
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o.has(k)) o.getAsJsonArray(k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private List<JsonObject> rows(JsonObject t, String key, String tableName) {
        return strings(t, key).stream().map(i -> table.get(tableName + i)).collect(Collectors.toList());
    }

    private String names(JsonObject t, String key, String field) {
        return rows(t, key, key).stream().map(o -> o.get(field).getAsString()).collect(Collectors.joining(","));
    }

    private String img(String stem) {
        return base + "media/" + stem + ".png";
    }

    /** Fields shared by movies, TV shows, seasons and episodes, with generated image URLs. */
    private Map<String, Object> common(JsonObject t, String key) {
        Map<String, Object> m = new LinkedHashMap<>();
        String released = str(t, "released", "2024-01-01");
        String desc = str(t, "description", "");
        Object[] defaults = {"description", desc, "detail", desc, "keyword", str(t, "title", "").toLowerCase(),
                "duration", "", "maturity_rating", "", "rating", "0", "publish_year", Integer.parseInt(released.substring(0, 4)),
                "released", released, "featured", 0, "published", 1, "status", 1, "created_by", 1, "fetch_by", "manual",
                "tmdb", "N", "tmdb_id", "0", "trailer_url", "", "unlock_key", "", "upload_video", "", "audio_files", "",
                "subtitle_files", "", "user-rating", 0};
        for (int i = 0; i < defaults.length; i += 2) m.put((String) defaults[i], defaults[i + 1]);
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue());
        }
        m.put("thumbnail", key + "-thumb.png");
        m.put("thumbnail_path", img(key + "-thumb"));
        m.put("poster", key + "-poster.png");
        m.put("poster_path", img(key + "-poster"));
        m.put("genre_id", String.join(",", strings(t, "genres")));
        m.put("actor_id", String.join(",", strings(t, "actors")));
        m.put("director_id", String.join(",", strings(t, "directors")));
        m.put("a_language", names(t, "languages", "language"));
        m.put("subtitle", strings(t, "subtitles").isEmpty() ? 0 : 1);
        m.put("subtitle_list", names(t, "subtitles", "name"));
        m.put("created_at", released + " 00:00:00");
        m.put("updated_at", released + " 00:00:00");
        m.put("published_date", released + " 00:00:00");
        m.put("total_views", views.getOrDefault(key, 0));
        m.put("views", views.getOrDefault(key, 0));
        return m;
    }

    /** The parts of a movie's series in order; any other title stands alone. */
    private List<JsonObject> parts(JsonObject t) {
        if (!str(t, "type", "").equals("M") || t.get("live").getAsInt() == 1) return List.of(t);
        return titles.values().stream()
                .filter(o -> o.get("type").getAsString().equals("M") && o.get("series_id").equals(t.get("series_id")))
                .sorted(Comparator.comparingInt(o -> o.has("part") ? o.get("part").getAsInt() : 0))
                .collect(Collectors.toList());
    }

    /** A list entry (Movie JSON). */
    private Map<String, Object> item(JsonObject t) {
        Map<String, Object> m = common(t, t.get("type").getAsString() + id(t));
        List<JsonObject> parts = parts(t);
        JsonObject series = table.get("series" + t.get("series_id").getAsLong());
        String seriesTitle = series != null ? series.get("title").getAsString() : str(t, "title", "");
        Map<String, Object> info = common(parts.get(0), t.get("type").getAsString() + id(parts.get(0)));
        info.put("id", t.get("series_id"));
        info.put("title", seriesTitle);
        info.put("series", parts.size() > 1 ? 1 : 0);
        m.put("series_count", parts.size());
        m.put("series_title", seriesTitle);
        m.put("series_info", info);
        return m;
    }

    private Map<String, Object> videoLink(String key, JsonObject t) {
        List<String> kinds = strings(t, "video");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] l : LINKS) {
            m.put(l[0], kinds.contains(l[1])
                    ? base + "media/" + key + "-" + l[1] + (l[1].equals("iframe") ? ".html" : ".m3u8") : null);
        }
        return m;
    }

    /** actors, directors, genres, subtitles and audio languages of a title. */
    private void people(Map<String, Object> m, JsonObject t) {
        for (String k : new String[]{"actors", "directors"}) {
            m.put(k, rows(t, k, "people").stream().map(p -> {
                Map<String, Object> d = new LinkedHashMap<>();
                p.entrySet().forEach(e -> d.put(e.getKey(), e.getValue()));
                d.put("image", img("P" + p.get("id").getAsLong() + "-image"));
                return d;
            }).collect(Collectors.toList()));
        }
        m.put("genres", rows(t, "genres", "genres"));
        m.put("subtitles", rows(t, "subtitles", "subtitles"));
        m.put("audio_languages", rows(t, "languages", "languages"));
    }

    private List<Map<String, Object>> items(Predicate<JsonObject> which) {
        return titles.values().stream().filter(which).map(this::item).collect(Collectors.toList());
    }

    private static boolean live(JsonObject t) {
        return t.get("live").getAsInt() == 1;
    }

    private static boolean hasGenre(JsonObject t, String genre) {
        return strings(t, "genres").contains(genre);
    }

    /** Genre rows (MovieGenre JSON) of the given titles, in the data file's genre order. */
    private List<Map<String, Object>> genreRows(List<JsonObject> pool) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement g : data.getAsJsonArray("genres")) {
            String gid = String.valueOf(id(g));
            List<Map<String, Object>> movies = pool.stream().filter(t -> hasGenre(t, gid)).map(this::item)
                    .collect(Collectors.toList());
            if (!movies.isEmpty()) {
                out.add(new LinkedHashMap<>(Map.of("id", id(g), "name", g.getAsJsonObject().get("name").getAsString(),
                        "movies", movies)));
            }
        }
        return out;
    }

    private List<JsonObject> pool(Predicate<JsonObject> which) {
        return titles.values().stream().filter(which).collect(Collectors.toList());
    }

    private List<Map<String, Object>> watched(User u, Predicate<JsonObject> which) {
        return u.watched.stream().map(titles::get).filter(which).map(this::item).collect(Collectors.toList());
    }

    private List<Map<String, Object>> popular() {
        return pool(t -> !live(t) && views.getOrDefault(key(t), 0) > 0).stream()
                .sorted(Comparator.comparingInt((JsonObject t) -> views.get(key(t))).reversed())
                .map(this::item).collect(Collectors.toList());
    }

    private static String key(JsonObject t) {
        return t.get("type").getAsString() + id(t);
    }

    private Map<String, Object> dashboard(List<JsonObject> rows, User u, boolean home) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> banners = new ArrayList<>();
        for (JsonElement b : home ? data.getAsJsonArray("banners") : new com.google.gson.JsonArray()) {
            JsonObject t = titles.get(b.getAsJsonObject().get("media").getAsString());
            Map<String, Object> bm = new LinkedHashMap<>();
            bm.put("id", id(b));
            bm.put("title", t.get("title").getAsString());
            bm.put("type", t.get("type").getAsString());
            bm.put("movie_id", id(t));
            bm.put("slide_image", "B" + id(b) + "-image.png");
            bm.put("slide_image_path", img("B" + id(b) + "-image"));
            banners.add(bm);
        }
        m.put("banners", banners);
        m.put("watch_next_tv_series_and_movies", home ? watched(u, t -> !live(t)) : List.of());
        m.put("watch_next_movies", home ? watched(u, t -> !live(t) && t.get("type").getAsString().equals("M")) : List.of());
        m.put("popular_tv_series_and_movies", home ? popular() : List.of());
        m.put("watch_next_tv_series", home ? watched(u, t -> t.get("type").getAsString().equals("T")) : List.of());
        m.put("genre", genreRows(rows));
        m.put("live_tv", home ? items(StubServer::live) : List.of());
        return m;
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "localhost:" + port()) + "/";
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        String name = slash < 0 ? path : path.substring(0, slash);
        String arg = slash < 0 ? "" : path.substring(slash + 1);
        try {
            if (name.equals("media") || name.equals("uploads")) {
                serveFile(ex, name, arg);
                return;
            }
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            readForm(ex, form, uploads);
            Map<String, Object> reply;
            switch (name) {
                case "register": reply = register(form); break;
                case "login": reply = login(form); break;
                case "forgotpassword": reply = forgotPassword(form); break;
                case "resetpassword": reply = resetPassword(form); break;
                default: reply = authorized(ex, name, arg, form, uploads);
            }
            send(ex, 200, reply);
        } catch (Fail f) {
            send(ex, f.code, answer(false, f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, answer(false, 500, "Server error", null));
        }
    }

    private Map<String, Object> authorized(HttpExchange ex, String name, String arg, Map<String, String> form,
                                           Map<String, byte[]> uploads) throws IOException {
        // The app sends its auth salt followed by the token; the token is the end of the header.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = null;
        for (String t : tokens.keySet()) if (auth != null && auth.endsWith(t)) token = t;
        if (token == null) throw new Fail(401, "Unauthenticated.");
        User u = tokens.get(token);
        if (CONTENT.contains(name) && !current(u)) {
            throw new Fail(403, "Your subscription is not active. Please choose a plan.");
        }
        switch (name) {
            case "profile": return answer(true, 200, "Profile", user(u, token));
            case "updateprofile": return updateProfile(u, token, form, uploads);
            case "changepassword": return changePassword(u, form);
            case "contact": return contact(form);
            case "package": return answer(true, 200, "Packages", data.getAsJsonArray("plans"));
            case "purchase": return purchase(u, form.get("package_id"), "USD", form.get("source"));
            case "purchase-momo": return purchase(u, form.get("plan_id"), form.get("currency"), form.get("mobile"));
            case "cancel": case "resume": return cancelResume(u, token, form, name.equals("cancel"));
            case "dashboard": return answer(true, 200, "Dashboard", dashboard(pool(t -> !live(t)), u, true));
            case "movies": return answer(true, 200, "Movies",
                    dashboard(pool(t -> !live(t) && t.get("type").getAsString().equals("M")), u, false));
            case "tvshows": return answer(true, 200, "TV shows",
                    dashboard(pool(t -> t.get("type").getAsString().equals("T")), u, false));
            case "latest": return answer(true, 200, "Latest", dashboard(pool(t -> !live(t)).stream()
                    .sorted(Comparator.comparing((JsonObject t) -> str(t, "released", "")).reversed())
                    .limit(5).collect(Collectors.toList()), u, false));
            case "live-tv": return answer(true, 200, "Live TV", dashboard(pool(StubServer::live), u, false));
            case "dashboardviewall": return answer(true, 200, "Titles", viewAll(u, arg));
            case "genreviewall":
                requireGenre(arg);
                return answer(true, 200, "Titles", items(t -> !live(t) && hasGenre(t, arg)));
            case "live-tv-genreviewall":
                if (!arg.equals("0")) requireGenre(arg);
                return answer(true, 200, "Channels", items(t -> live(t) && (arg.equals("0") || hasGenre(t, arg))));
            case "moviedetail": return answer(true, 200, "Movie detail", movieDetail(arg));
            case "tvshowdetail": return answer(true, 200, "TV show detail", tvShowDetail(arg));
            case "search": {
                String k = form.getOrDefault("keyword", "").trim().toLowerCase();
                if (k.isEmpty()) return answer(false, 422, "Please enter a keyword.", null);
                return answer(true, 200, "Search results",
                        items(t -> str(t, "title", "").toLowerCase().contains(k)));
            }
            case "viewupdate": return viewUpdate(u, form);
            default: throw new Fail(404, "Not found");
        }
    }

    private void requireGenre(String id) {
        if (!table.containsKey("genres" + id)) throw new Fail(404, "Genre not found");
    }

    private List<Map<String, Object>> viewAll(User u, String type) {
        switch (type) {
            case "tvshow": return watched(u, t -> t.get("type").getAsString().equals("T"));
            case "movie": return watched(u, t -> !live(t) && t.get("type").getAsString().equals("M"));
            case "both": return watched(u, t -> !live(t));
            case "popular": return popular();
            default: throw new Fail(404, "Unknown list");
        }
    }

    private Map<String, Object> movieDetail(String id) {
        JsonObject t = titles.get("M" + id);
        if (t == null) throw new Fail(404, "Movie not found");
        Map<String, Object> m = item(t);
        people(m, t);
        m.put("comments", List.of());
        m.put("movie_series", List.of());
        List<Map<String, Object>> series = new ArrayList<>();
        for (JsonObject p : parts(t)) {
            Map<String, Object> s = common(p, key(p));
            s.put("video_link", videoLink(key(p), p));
            series.add(s);
        }
        m.put("series", series);
        // Customers also watched: other titles sharing a genre, outside this title's series.
        Set<String> genres = new HashSet<>(strings(t, "genres"));
        m.put("customer_also_watched", items(o -> !o.get("series_id").equals(t.get("series_id"))
                && live(o) == live(t) && strings(o, "genres").stream().anyMatch(genres::contains)));
        m.put("video_link", videoLink(key(t), t));
        return m;
    }

    private Map<String, Object> tvShowDetail(String id) {
        JsonObject t = titles.get("T" + id);
        if (t == null) throw new Fail(404, "TV show not found");
        Map<String, Object> m = item(t);
        people(m, t);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement s : t.getAsJsonArray("seasons")) {
            JsonObject so = s.getAsJsonObject();
            Map<String, Object> sm = common(so, "S" + id(so));
            List<Map<String, Object>> eps = new ArrayList<>();
            for (JsonElement e : so.getAsJsonArray("episodes")) {
                Map<String, Object> em = common(e.getAsJsonObject(), "E" + id(e));
                em.put("video_link", videoLink("E" + id(e), e.getAsJsonObject()));
                eps.add(em);
            }
            sm.put("episodes", eps);
            list.add(sm);
        }
        m.put("seasons", list);
        return m;
    }

    /** Counts a view (a season's view counts for its show too) and puts the title first in the user's history. */
    private Map<String, Object> viewUpdate(User u, Map<String, String> form) {
        String type = form.getOrDefault("type", ""), key = type + form.getOrDefault("id", "");
        JsonObject season = type.equals("S") ? seasons.get(key) : null;
        if (season != null) views.merge(key, 1, Integer::sum);
        String title = season != null ? "T" + season.get("tv_series_id").getAsLong() : key;
        if (!titles.containsKey(title)) return answer(false, 404, "Unknown title", null);
        int n = views.merge(title, 1, Integer::sum);
        u.watched.remove(title);
        u.watched.addFirst(title);
        return answer(true, 200, "View counted", Map.of("total_views", season != null ? views.get(key) : n));
    }

    // ---- accounts and plans ----------------------------------------------------------------

    private User byEmail(String email) {
        for (User u : users) if (u.email.equals(email)) return u;
        return null;
    }

    private static String email(Map<String, String> form) {
        return form.getOrDefault("email", "").trim().toLowerCase();
    }

    /** Salted with the user's id, so a changed email keeps the password. */
    private static String hash(User u, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.id + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken(User u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, u);
        return t;
    }

    private Map<String, Object> register(Map<String, String> form) {
        String email = email(form), name = form.getOrDefault("name", "").trim(), pw = form.getOrDefault("password", "");
        if (name.isEmpty() || email.isEmpty() || pw.isEmpty()) {
            return answer(false, 422, "The name, email and password fields are required.", null);
        }
        if (byEmail(email) != null) return answer(false, 422, "The email has already been taken.", null);
        User u = new User();
        u.id = users.size() + 1;
        u.name = name;
        u.email = email;
        u.mobile = form.getOrDefault("mobile", form.get("contact"));
        u.password = hash(u, pw);
        u.deviceId = form.getOrDefault("device_id", "");
        users.add(u);
        return answer(true, 200, "Registration successful. Please log in.", user(u, newToken(u)));
    }

    private Map<String, Object> login(Map<String, String> form) {
        User u = byEmail(email(form));
        if (u == null || !u.password.equals(hash(u, form.getOrDefault("password", "")))) {
            return answer(false, 401, "These credentials do not match our records.", null);
        }
        u.deviceId = form.getOrDefault("device_id", u.deviceId);
        return answer(true, 200, "Login successful.", user(u, newToken(u)));
    }

    private Map<String, Object> forgotPassword(Map<String, String> form) {
        User u = byEmail(email(form));
        if (u == null) return answer(false, 404, "We can't find a user with that email address.", null);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(u.email, code);
        // Stand-in for the mail the real service would send.
        System.out.println("verification code for " + u.email + ": " + code);
        return answer(true, 200, "We have sent a verification code to your email.", null);
    }

    private Map<String, Object> resetPassword(Map<String, String> form) {
        User u = byEmail(email(form));
        String code = u == null ? null : codes.get(u.email);
        if (code == null || !code.equals(form.getOrDefault("verification_code", "").trim())) {
            return answer(false, 422, "The verification code is invalid.", null);
        }
        String pw = form.getOrDefault("password", "");
        if (pw.isEmpty()) return answer(false, 422, "The password field is required.", null);
        u.password = hash(u, pw);
        codes.remove(u.email);
        return answer(true, 200, "Your password has been reset.", null);
    }

    private Map<String, Object> changePassword(User u, Map<String, String> form) {
        if (!u.password.equals(hash(u, form.getOrDefault("old_password", "")))) {
            return answer(false, 422, "The current password is incorrect.", null);
        }
        String pw = form.getOrDefault("new_password", "");
        if (pw.isEmpty()) return answer(false, 422, "The new password field is required.", null);
        u.password = hash(u, pw);
        return answer(true, 200, "Password changed successfully.", null);
    }

    private Map<String, Object> updateProfile(User u, String token, Map<String, String> form, Map<String, byte[]> uploads) {
        String email = email(form);
        if (!email.isEmpty() && !email.equals(u.email)) {
            if (byEmail(email) != null) return answer(false, 422, "The email has already been taken.", null);
            codes.remove(u.email);
            u.email = email;
        }
        if (form.containsKey("name") && !form.get("name").trim().isEmpty()) u.name = form.get("name").trim();
        if (form.containsKey("mobile")) u.mobile = form.get("mobile").trim();
        if (form.containsKey("device_id")) u.deviceId = form.get("device_id");
        if (uploads.containsKey("image")) {
            String f = form.getOrDefault("image", "");
            String ext = f.contains(".") ? f.substring(f.lastIndexOf('.')).toLowerCase() : ".jpg";
            u.image = "U" + u.id + "-" + (files.size() + 1) + ext;
            files.put("uploads/" + u.image, uploads.get("image"));
        }
        return answer(true, 200, "Profile updated successfully.", user(u, token));
    }

    private static boolean current(User u) {
        return u.plan != null && LocalDateTime.now().isBefore(u.to);
    }

    private Map<String, Object> purchase(User u, String planId, String currency, String source) {
        JsonObject plan = table.get("plans" + planId);
        if (plan == null) return answer(false, 422, "The selected package is invalid.", null);
        boolean lrd = "LRD".equals(currency);
        double amount = plan.get(lrd ? "lrd_amount" : "amount").getAsDouble();
        if (!Billing.charge(u.email, amount, lrd ? "LRD" : "USD", source)) {
            return answer(false, 422, "Payment was not completed: the charge was declined.", null);
        }
        u.plan = plan;
        u.from = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        long n = plan.get("interval_count").getAsLong();
        switch (plan.get("interval").getAsString()) {
            case "day": u.to = u.from.plusDays(n); break;
            case "week": u.to = u.from.plusWeeks(n); break;
            case "year": u.to = u.from.plusYears(n); break;
            default: u.to = u.from.plusMonths(n);
        }
        u.cancelled = false;
        return answer(true, 200, "Your " + plan.get("name").getAsString() + " plan is active until "
                + u.to.format(STAMP) + ".", null);
    }

    private Map<String, Object> cancelResume(User u, String token, Map<String, String> form, boolean cancel) {
        if (!current(u) || !u.plan.get("plan_id").getAsString().equals(form.get("package_id"))) {
            return answer(false, 422, "You have no active subscription to this package.", null);
        }
        u.cancelled = cancel;
        return answer(true, 200, cancel ? "Your subscription is cancelled; it stays active until "
                + u.to.format(STAMP) + "." : "Your subscription is resumed.", user(u, token));
    }

    private Map<String, Object> contact(Map<String, String> form) {
        for (String k : new String[]{"name", "email", "subject", "message"}) {
            if (form.getOrDefault(k, "").trim().isEmpty()) return answer(false, 422, "The " + k + " field is required.", null);
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : new String[]{"name", "email", "mobile", "subject", "message"}) m.put(k, form.getOrDefault(k, ""));
        messages.add(m);
        return answer(true, 200, "Thank you for contacting us. We will get back to you soon.", null);
    }

    private Map<String, Object> user(User u, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("name", u.name);
        m.put("image_path", u.image == null ? null : base + "uploads/" + u.image);
        m.put("email", u.email);
        for (String k : new String[]{"google_id", "facebook_id", "braintree_id", "stripe_id", "trial_ends_at", "age", "stripe_secret"}) {
            m.put(k, "");
        }
        m.put("dob", null);
        m.put("mobile", u.mobile);
        m.put("is_blocked", 0);
        m.put("token", token);
        m.put("device_id", u.deviceId);
        m.put("stripe_key", "pk_test_monrotv_stub");
        m.put("cancelled", u.cancelled);
        m.put("next_billing_date", u.plan == null ? "" : u.to.toLocalDate().toString());
        Map<String, Object> p = null;
        if (u.plan != null) {
            p = new LinkedHashMap<>();
            p.put("amount", u.plan.get("amount").getAsDouble());
            p.put("id", u.plan.get("id").getAsInt());
            p.put("name", u.plan.get("name").getAsString());
            p.put("subscription_from", u.from.format(STAMP));
            p.put("subscription_to", u.to.format(STAMP));
            p.put("user_id", u.id);
            p.put("stripe_plan", u.plan.get("plan_id").getAsString());
        }
        m.put("plan_info", p);
        m.put("is_admin", 0);
        return m;
    }

    private static Map<String, Object> answer(boolean status, int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    // ---- request bodies and files ----------------------------------------------------------

    private static void readForm(HttpExchange ex, Map<String, String> form, Map<String, byte[]> uploads) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2; // past the CRLF after the boundary
                int next = indexOf(body, delim, start);
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || head < 0 || head > next) break;
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
                Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (n.find()) {
                    if (f.find()) {
                        form.put(n.group(1), f.group(1));
                        uploads.put(n.group(1), content);
                    } else {
                        form.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String dir, String file) throws IOException {
        byte[] b = null;
        String type = null;
        int dot = file.lastIndexOf('.');
        String stem = dot < 0 ? file : file.substring(0, dot), ext = dot < 0 ? "" : file.substring(dot + 1);
        if (dir.equals("uploads")) {
            b = files.get("uploads/" + file);
            type = URLConnection.guessContentTypeFromName(file);
        } else if (ext.equals("ts") && media.contains(stem.replaceFirst("-\\d+$", ""))) {
            b = new byte[188 * 4]; // four MPEG-TS null packets: a valid but empty segment
            Arrays.fill(b, (byte) 0xFF);
            for (int i = 0; i < b.length; i += 188) {
                b[i] = 0x47;
                b[i + 1] = 0x1F;
                b[i + 3] = 0x10;
            }
            type = "video/mp2t";
        } else if (media.contains(stem)) {
            switch (ext) {
                case "png": b = png(stem); type = "image/png"; break;
                case "m3u8": b = playlist(stem); type = "application/vnd.apple.mpegurl"; break;
                case "html":
                    b = ("<!DOCTYPE html><html><body style=\"margin:0;background:#000\"><video src=\"" + stem
                            + ".m3u8\" controls autoplay style=\"width:100%\"></video></body></html>")
                            .getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                    break;
                default:
            }
        }
        if (b == null) throw new Fail(404, "No such file");
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Three 4-second segments; a live stream has no end and its window moves with the clock. */
    private static byte[] playlist(String stem) {
        boolean live = stem.endsWith("-vimeo");
        long seq = live ? System.currentTimeMillis() / 4000 : 0;
        StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:")
                .append(seq).append('\n');
        for (long i = seq; i < seq + 3; i++) s.append("#EXTINF:4.0,\n").append(stem).append('-').append(i).append(".ts\n");
        if (!live) s.append("#EXT-X-ENDLIST\n");
        return s.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A solid-colour placeholder; the colour follows the name, the size the kind of image. */
    private byte[] png(String stem) throws IOException {
        byte[] b = files.get(stem);
        if (b != null) return b;
        int w = 160, h = 90;
        if (stem.endsWith("-poster")) {
            w = 120;
            h = 180;
        } else if (stem.startsWith("B")) {
            w = 320;
            h = 135;
        } else if (stem.startsWith("P")) {
            w = h = 64;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = stem.hashCode() & 0x9F9F9F | 0x202020;
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        files.put(stem, b = out.toByteArray());
        return b;
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}

// Replacement of the WordPress site whose REST API the post screen calls (api.PostService): a small
// HTTP server on this machine (the JDK's com.sun.net.httpserver) that serves
// GET wp-json/wp/v2/posts/{id} (with _embed: the post's author, featured media and terms) and the
// media files under wp-content/uploads/, from the sample site in posts.json and uploads/ beside
// this file. Each answer is built from the request (links on the Host it was asked on, _embedded
// only when _embed is asked); an unknown post or route gets WordPress's 404 error body.
// Start it beside the app with `main` (see README); the app finds it through the base URL setting
// (R.string.wp_base_url, preference "pref_wp_base_url").
package wp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordPressServer {
    /** The sample site of this repository, from the project's root. */
    public static final Path SAMPLE_SITE = Paths.get("stubs", "wp");

    private static final Pattern POST = Pattern.compile("/wp-json/wp/v2/posts/(\\d+)/?");
    private static final String UPLOADS = "/wp-content/uploads/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject site;
    private final Path uploads;
    private HttpServer http;

    /** Reads the site in {@code folder}: posts.json and the uploads/ folder. */
    public WordPressServer(Path folder) throws IOException {
        try (Reader reader = Files.newBufferedReader(folder.resolve("posts.json"), StandardCharsets.UTF_8)) {
            site = JsonParser.parseReader(reader).getAsJsonObject();
        }
        uploads = folder.resolve("uploads").toAbsolutePath().normalize();
    }

    /** Listens on localhost at {@code port}; 0 lets the system pick a free port. */
    public WordPressServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** The base URL for the app's setting, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher post = POST.matcher(path);
        // Any method but GET gets rest_no_route here, while WordPress also answers HEAD on this
        // route and takes POST, PUT and DELETE on posts from authenticated users.
        if (!"GET".equals(exchange.getRequestMethod())) {
            sendError(exchange, "rest_no_route", "No route was found matching the URL and request method.");
        } else if (post.matches()) {
            JsonObject found = byId("posts", Integer.parseInt(post.group(1)));
            if (found == null) {
                sendError(exchange, "rest_post_invalid_id", "Invalid post ID.");
            } else {
                // Links are built on the Host the request named, unlike WordPress, which builds
                // them from its configured site address whatever the Host.
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                send(exchange, 200, "application/json; charset=UTF-8",
                        GSON.toJson(render(found, base, embedAsked(exchange.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith(UPLOADS) && Files.isRegularFile(upload(path))) {
            Path file = upload(path);
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        } else {
            // A missing upload also gets this REST error body, whereas a WordPress site answers
            // missing files with a 404 page rather than REST JSON.
            sendError(exchange, "rest_no_route", "No route was found matching the URL and request method.");
        }
    }

    /** The uploaded file a path names, kept inside the uploads folder. */
    private Path upload(String path) {
        Path file = uploads.resolve(path.substring(UPLOADS.length())).normalize();
        return file.startsWith(uploads) ? file : uploads;
    }

    private static boolean embedAsked(String query) {
        if (query == null) {
            return false;
        }
        for (String parameter : query.split("&")) {
            // Any _embed value embeds every embeddable link, whereas WordPress also accepts a list
            // of link relations after _embed= and embeds only those.
            if (parameter.equals("_embed") || parameter.startsWith("_embed=")) {
                return true;
            }
        }
        return false;
    }

    /** The post as WordPress's REST API gives it, its links on {@code base}. */
    private JsonObject render(JsonObject stored, String base, boolean embed) {
        int id = stored.get("id").getAsInt();
        int author = stored.get("author").getAsInt();
        int media = stored.get("featured_media").getAsInt();
        String api = base + "wp-json/wp/v2/";
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("date", stored.get("date").getAsString());
        post.addProperty("slug", stored.get("slug").getAsString());
        // Every post is shown as published, whatever posts.json holds, and far fewer fields are
        // given than WordPress returns (no modified date, guid or excerpt, for instance).
        post.addProperty("status", "publish");
        post.addProperty("type", "post");
        post.addProperty("link", base + stored.get("slug").getAsString() + "/");
        post.add("title", rendered(escape(stored.get("title").getAsString())));
        JsonObject content = rendered(stored.get("content").getAsString());
        content.addProperty("protected", false);
        post.add("content", content);
        post.addProperty("author", author);
        post.addProperty("featured_media", media);
        post.add("categories", stored.get("categories"));
        post.add("tags", stored.get("tags"));

        // WordPress's _links also carry collection, about, version-history, wp:attachment and
        // curies entries, which are left out here.
        JsonObject links = new JsonObject();
        links.add("self", link(api + "posts/" + id, null));
        links.add("author", link(api + "users/" + author, null));
        links.add("replies", link(api + "comments?post=" + id, null));
        if (media != 0) {
            links.add("wp:featuredmedia", link(api + "media/" + media, null));
        }
        JsonArray termLinks = link(api + "categories?post=" + id, "category");
        termLinks.addAll(link(api + "tags?post=" + id, "post_tag"));
        links.add("wp:term", termLinks);
        post.add("_links", links);

        if (embed) {
            JsonObject embedded = new JsonObject();
            JsonArray authors = new JsonArray();
            JsonObject user = byId("users", author);
            if (user != null) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", author);
                shown.addProperty("name", user.get("name").getAsString());
                shown.addProperty("description", user.get("description").getAsString());
                shown.addProperty("link", base + "author/" + user.get("slug").getAsString() + "/");
                shown.addProperty("slug", user.get("slug").getAsString());
                authors.add(shown);
            }
            embedded.add("author", authors);
            JsonObject file = byId("media", media);
            if (file != null) {
                JsonArray featured = new JsonArray();
                featured.add(renderMedia(file, base));
                embedded.add("wp:featuredmedia", featured);
            }
            JsonArray terms = new JsonArray();
            terms.add(renderTerms(stored.getAsJsonArray("categories"), "categories", "category", base + "category/"));
            terms.add(renderTerms(stored.getAsJsonArray("tags"), "tags", "post_tag", base + "tag/"));
            embedded.add("wp:term", terms);
            post.add("_embedded", embedded);
        }
        return post;
    }

    private JsonObject renderMedia(JsonObject stored, String base) {
        String url = base + "wp-content/uploads/" + stored.get("file").getAsString();
        JsonObject full = new JsonObject();
        full.addProperty("file", url.substring(url.lastIndexOf('/') + 1));
        full.add("width", stored.get("width"));
        full.add("height", stored.get("height"));
        full.add("mime_type", stored.get("mime_type"));
        full.addProperty("source_url", url);
        JsonObject sizes = new JsonObject();
        // Only the full size is listed, whereas WordPress also lists the smaller sizes it
        // generated on upload, such as thumbnail and medium.
        sizes.add("full", full);
        JsonObject details = new JsonObject();
        details.add("width", stored.get("width"));
        details.add("height", stored.get("height"));
        details.add("file", stored.get("file"));
        details.add("sizes", sizes);
        JsonObject media = new JsonObject();
        media.add("id", stored.get("id"));
        media.addProperty("type", "attachment");
        media.add("title", rendered(escape(stored.get("title").getAsString())));
        media.add("alt_text", stored.get("alt_text"));
        // Every attachment is typed as an image, while WordPress reports media_type file for
        // uploads that are not images.
        media.addProperty("media_type", "image");
        media.add("mime_type", stored.get("mime_type"));
        media.add("media_details", details);
        media.addProperty("source_url", url);
        return media;
    }

    private JsonArray renderTerms(JsonArray ids, String table, String taxonomy, String linkBase) {
        JsonArray terms = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject stored = byId(table, id.getAsInt());
            if (stored != null) {
                JsonObject term = new JsonObject();
                term.add("id", stored.get("id"));
                term.addProperty("link", linkBase + stored.get("slug").getAsString() + "/");
                term.addProperty("name", stored.get("name").getAsString());
                term.add("slug", stored.get("slug"));
                term.addProperty("taxonomy", taxonomy);
                terms.add(term);
            }
        }
        return terms;
    }

    private JsonObject byId(String table, int id) {
        for (JsonElement row : site.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject rendered(String html) {
        JsonObject object = new JsonObject();
        object.addProperty("rendered", html);
        return object;
    }

    /** A _links entry: one embeddable link, with its taxonomy for terms. */
    private static JsonArray link(String href, String taxonomy) {
        JsonObject link = new JsonObject();
        if (taxonomy != null) {
            link.addProperty("taxonomy", taxonomy);
        }
        link.addProperty("embeddable", true);
        link.addProperty("href", href);
        JsonArray links = new JsonArray();
        links.add(link);
        return links;
    }

    /** Plain text as WordPress renders it into HTML. */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendError(HttpExchange exchange, String code, String message) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("status", 404);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("data", data);
        send(exchange, 404, "application/json; charset=UTF-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the sample site: arguments [port, default 8080 as in wp_base_url] [site folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = args.length > 1 ? Paths.get(args[1]) : SAMPLE_SITE;
        WordPressServer server = new WordPressServer(folder).start(port);
        System.out.println("WordPress replacement serving " + folder + " at " + server.baseUrl());
    }
}

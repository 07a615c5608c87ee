// Replacement for the app's servers that cannot be had here: one local server for every endpoint the app calls.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on 127.0.0.1: 8580 (http, the app's base address R.string.test and its /public/api), 80
 * (http, ads.example) and 443 (https for strings-service.example, search-api.example and
 * calc-service.example, with the self-signed certificate of server.p12). The named hosts reach it
 * through -Djdk.net.hosts.file=stubs/stubs/server/hosts, and the https client trusts it through
 * -Djavax.net.ssl.trustStore=stubs/stubs/server/server.p12. Its files are read from the folder named
 * by the system property stubs.server.dir (default stubs/stubs/server, from the project's root).
 * Every port answers every path; the paths of the different hosts do not overlap.
 */
public final class AppServer {
    public static final int PORT_APP = 8580;
    public static final int PORT_ADS = 80;
    public static final int PORT_HTTPS = 443;
    private static final String API = "/public/api";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One list for the JVM: Robolectric loads this class once per sandbox, while the ports are the machine's. */
    @SuppressWarnings("unchecked")
    private static final List<HttpServer> servers = (List<HttpServer>) System.getProperties()
            .computeIfAbsent("stubs.server.running", key -> new ArrayList<HttpServer>());
    private static ExecutorService executor;
    private static ServerData data;

    private AppServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(AppServer::stop));
        System.out.println("Serving on 127.0.0.1 ports " + PORT_APP + ", " + PORT_ADS + " and " + PORT_HTTPS);
    }

    /**
     * Starts the three listeners with fresh data from server-data.json; a second call while running
     * does nothing.
     */
    public static synchronized void start() throws IOException {
        if (!servers.isEmpty()) return;
        File dir = new File(System.getProperty("stubs.server.dir", "stubs/stubs/server"));
        data = ServerData.load(new File(dir, "server-data.json"));
        executor = Executors.newCachedThreadPool();
        // Each listener binds only the loopback address, so unlike the real hosts it answers only
        // on this machine, and a request from another device never reaches it.
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            servers.add(HttpServer.create(new InetSocketAddress(loopback, PORT_APP), 0));
            servers.add(HttpServer.create(new InetSocketAddress(loopback, PORT_ADS), 0));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, PORT_HTTPS), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(dir, "server.p12"))));
            servers.add(https);
        } catch (IOException | GeneralSecurityException e) {
            stop();
            throw new IOException("Cannot start the server: " + e.getMessage(), e);
        }
        for (HttpServer server : servers) {
            server.createContext("/", AppServer::handle);
            server.setExecutor(executor);
            server.start();
        }
    }

    public static synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private static SSLContext sslContext(File keystore) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private record Reply(int code, String type, byte[] body) {
        static Reply json(Object value) {
            return new Reply(200, JSON, GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int code, String message) {
            return new Reply(code, "text/plain; charset=UTF-8", message.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring(7).trim() : null;
            reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, token);
        } catch (IllegalArgumentException e) {
            reply = Reply.error(400, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
        if (reply.body().length > 0) {
            exchange.getResponseBody().write(reply.body());
        }
        exchange.close();
    }

    private static Reply route(String method, String path, Map<String, String> p, String token) {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (get && (path.startsWith("/image/") || path.startsWith("/solve_plus/"))) {
            // The app's base URL loses every "w" (URL.fix), so image names come here without it.
            if (!path.endsWith(".png") || path.endsWith("/.png")) return Reply.error(404, "No image " + path);
            return new Reply(200, "image/png", PlaceholderPng.of(path, 320, 160));
        }
        if (path.startsWith(API + "/")) {
            String call = path.substring(API.length());
            if (post && call.equals("/user/register")) return Reply.json(data.register(p));
            if (post && call.equals("/user/login")) return Reply.json(data.login(p.get("user_name"), p.get("password")));
            if (post && call.equals("/user/update")) return Reply.json(data.updateInfo(token, p));
            if (get && call.equals("/user/info")) return Reply.json(data.loadInfo(token));
            if (get && call.equals("/share/sent")) return Reply.json(data.listShares(token, true, p.get("user_id"), p.get("page")));
            if (get && call.equals("/share/received")) return Reply.json(data.listShares(token, false, p.get("user_id"), p.get("page")));
            if (post && call.equals("/share/sent/delete")) return Reply.json(data.deleteShare(token, true, p.get("id")));
            if (post && call.equals("/share/received/delete")) return Reply.json(data.deleteShare(token, false, p.get("id")));
            return Reply.error(404, "No call " + method + " " + path);
        }
        switch (path) {
            case "/version":
                if (get) return Reply.json(data.textVersion(p.get("app")));
                break;
            case "/get_string.php":
                if (get) return Reply.json(data.strings(p.get("names"), p.get("code")));
                break;
            case "/max_ads.php":
                if (get) return Reply.json(data.maxShowAds());
                break;
            case "/currency/latest":
                if (get) return Reply.json(data.currency());
                break;
            case "/report":
                if (post) return Reply.json(data.addReports(p.get("device"), p.get("country"), p.get("data")));
                if (get) return Reply.json(data.reports(p.get("device")));
                break;
            case "/api/keyword/list":
                if (get) return Reply.json(data.keywords(p.get("ngonngu")));
                break;
            case "/api/content/listv2":
                if (get) return Reply.json(data.contents(p.get("key_codes"), p.get("ngonngu"), p.get("per_page"), p.get("page")));
                break;
            case "/solve_luonggiac.php":
                if (get) return Reply.text(data.solveText("luonggiac"));
                break;
            case "/solve_equation.php":
                if (get) return Reply.text(data.solveText("equation"));
                break;
            default:
                return Reply.error(404, "No page " + path);
        }
        return Reply.error(405, method + " not allowed on " + path);
    }

    /**
     * Query strings and url-encoded form bodies, decoded as UTF-8; a name without "=" has "" as value.
     */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int index = pair.indexOf('=');
            String name = index < 0 ? pair : pair.substring(0, index);
            String value = index < 0 ? "" : pair.substring(index + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}

/*
 * The stand-in for the app's servers (feed, app, comment, config and data hosts): one small HTTP
 * server on 127.0.0.1 made with the JDK's com.sun.net.httpserver and nothing else. It answers what
 * the app calls, computed from its data file (stubs/feed-server/data.json) and the request: the
 * remote config, the upgrade check, analytics reports, the device id, tab and card pictures, the
 * feed's news pages, channel lists and settings (dislike reasons), article pages, related news,
 * comments, video details with their related videos, and the launcher's and task center's requests (tab bubbles, account check, tasks,
 * invites).
 * Envelope requests (/feeds.sec, /tt.sec, /ac.sec, /cmt.sec) must carry the app's signed envelope.
 *
 * Standalone: javac -d target/feed-server stubs/feed-server/java/feedserver/*.java
 *             java -cp target/feed-server feedserver.FeedServer 8080 [data.json]
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server and its registry of endpoints. An endpoint answers one exact path (route), every
 * path under a prefix (routePrefix), or one product id on an envelope path (routePid: the form's
 * "op" field, when there is one, is looked up as "op:NAME" before the pid). Parts add their own
 * endpoints through these methods; AppEndpoints, FeedEndpoints, LauncherEndpoints,
 * FeedTabEndpoints and DetailEndpoints hold the ones there are.
 */
public final class FeedServer {

    /**
     * One endpoint: the answer to a request.
     */
    public interface Endpoint {
        Reply handle(Request request) throws Exception;
    }

    /** The paths whose requests carry the app's envelope. */
    public static final String[] ENVELOPE_PATHS = {"/feeds.sec", "/tt.sec", "/ac.sec", "/cmt.sec"};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Data data;
    private final Map<String, Endpoint> paths = new ConcurrentHashMap<String, Endpoint>();
    private final Map<String, Endpoint> prefixes = new ConcurrentHashMap<String, Endpoint>();
    private final Map<String, Map<String, Endpoint>> pids = new ConcurrentHashMap<String, Map<String, Endpoint>>();

    private FeedServer(int port, Data data) throws Exception {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "feed-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        for (String path : ENVELOPE_PATHS) {
            pids.put(path, new ConcurrentHashMap<String, Endpoint>());
        }
        AppEndpoints.register(this);
        FeedEndpoints.register(this);
        LauncherEndpoints.register(this);
        FeedTabEndpoints.register(this);
        FavoriteEndpoints.register(this);
        DetailEndpoints.register(this);
        VideoEndpoints.register(this);
        FollowEndpoints.register(this);
        SearchEndpoints.register(this);
        WifiEndpoints.register(this);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1:port (0: any free port) with stubs/feed-server/data.json
     * (or the file the system property feedserver.data names).
     */
    public static FeedServer start(int port) {
        return start(port, new File(System.getProperty("feedserver.data", "stubs/feed-server/data.json")));
    }

    public static FeedServer start(int port, File dataFile) {
        try {
            return new FeedServer(port, new Data(dataFile));
        } catch (Exception e) {
            throw new IllegalStateException("feed server: cannot start with " + dataFile, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * http://127.0.0.1:PORT
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Data data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public FeedServer route(String path, Endpoint endpoint) {
        paths.put(path, endpoint);
        return this;
    }

    public FeedServer routePrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
        return this;
    }

    /**
     * path is one of ENVELOPE_PATHS; key is a pid (e.g. cds001001) or "op:NAME".
     */
    public FeedServer routePid(String path, String key, Endpoint endpoint) {
        pids.computeIfAbsent(path, p -> new ConcurrentHashMap<String, Endpoint>()).put(key, endpoint);
        return this;
    }

    private void serve(HttpExchange exchange) {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = answer(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "feed server: " + e);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            exchange.close();
        }
    }

    Reply answer(Request request) throws Exception {
        Map<String, Endpoint> byPid = pids.get(request.path);
        if (byPid != null) {
            Reply bad = Envelope.check(request, data);
            if (bad != null) {
                return bad;
            }
            String op = request.form.get("op");
            Endpoint endpoint = op != null ? byPid.get("op:" + op) : null;
            if (endpoint == null) {
                endpoint = byPid.get(request.form.get("pid"));
            }
            if (endpoint == null) {
                System.err.println("feed server: no endpoint for " + request.path + " pid " + request.form.get("pid")
                        + (op != null ? " op " + op : ""));
                return Reply.status(404, "no endpoint for pid " + request.form.get("pid"));
            }
            return endpoint.handle(request);
        }
        Endpoint endpoint = paths.get(request.path);
        if (endpoint == null) {
            String best = null;
            for (String prefix : prefixes.keySet()) {
                if (request.path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            endpoint = best != null ? prefixes.get(best) : null;
        }
        if (endpoint == null) {
            System.err.println("feed server: no endpoint for " + request.method + " " + request.path);
            return Reply.status(404, "no endpoint for " + request.path);
        }
        return endpoint.handle(request);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        FeedServer server = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("feed server on " + server.baseUrl() + " (port " + server.port() + ")");
        Thread.currentThread().join();
    }
}

// Stand-in for the app's own server, which can't be had: a small HTTP server on 127.0.0.1 that
// answers each request with the file of its path in a content folder (the path itself, or the
// path plus ".json"; 404 when there is none) and records every request it is sent, bodies included.
// A file "<path>.redirect" beside the path makes it answer 302 with that file's text as Location.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    /** One request as the server received it. */
    public static final class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final File content;

    public StubServer(File content, int port) throws IOException {
        this.content = content;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            requests.add(new Request(exchange.getRequestMethod(), path,
                exchange.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)));
            File redirect = new File(content, path + ".redirect");
            if (redirect.isFile()) {
                exchange.getResponseHeaders().set("Location", Files.readString(redirect.toPath()).trim());
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            File file = new File(content, path);
            if (!file.isFile()) file = new File(content, path + ".json");
            byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // One request a connection: a kept-alive connection's next request was at times never
            // answered by the JDK server (the app's client waited on it for its whole read timeout).
            exchange.getResponseHeaders().set("Connection", "close");
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html" : "application/json");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** Puts [body] in the content folder at [path] (relative to it), for the server to answer. */
    public void serve(String path, String body) {
        File file = new File(content, path);
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), body);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

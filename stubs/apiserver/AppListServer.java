// Stand-in for the app-list API server: a small HTTP server on this machine. It answers
// GET .../alternate148275android.php with the JSON data file and GET .../icons/NAME with the icon
// files beside it. The app keeps its URL: runs and tests point the JVM's http.proxyHost and
// http.proxyPort at this server, which then receives the full URL.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AppListServer {
    private AppListServer() {
    }

    /** Starts serving dataFile, and the icons/ folder beside it, on 127.0.0.1:port (0 = any). */
    public static HttpServer start(File dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        File icons = new File(dataFile.getParentFile(), "icons");
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File icon = new File(icons, new File(path).getName());
            if (path.endsWith("/alternate148275android.php")) {
                send(exchange, 200, "application/json", Files.readAllBytes(dataFile.toPath()));
            } else if (path.startsWith("/icons/") && icon.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(icon.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes());
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Usage: AppListServer DATA_FILE PORT */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("App list server on port " + server.getAddress().getPort());
    }
}

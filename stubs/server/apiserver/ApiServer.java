/*
 * Stand-in for the app's backend API, which can't be had here: answers ApiService's two calls
 * (config?appId=, contents?appId=) from <data>/<appId>/config.json and contents.json, and serves
 * any other path as a file of <data>; what it has no file for gets 404. In the JSON, ${base}
 * stands for this server's address. Settings: api.data (folder, default stubs/api-data) and
 * api.port (default 8089; 0 takes a free one).
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ApiServer {
    private final File data;
    private final HttpServer server;

    public ApiServer(File data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static ApiServer fromSettings() throws IOException {
        return new ApiServer(new File(System.getProperty("api.data", "stubs/api-data")), Integer.getInteger("api.port", 8089));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean call = path.equals("/config") || path.equals("/contents");
        File file = call ? new File(new File(data, appId(exchange.getRequestURI().getRawQuery())), path + ".json") : new File(data, path);
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        if (body != null && call) {
            body = new String(body, StandardCharsets.UTF_8).replace("${base}", url()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static String appId(String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("appId=")) {
                return URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}

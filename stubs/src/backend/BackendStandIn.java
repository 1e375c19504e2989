/*
 * A stand-in for the app's backend, a game's server that is not rebuilt here. It answers a POST to
 * an endpoint path with the JSON file kept for that path in the data folder that it is given, and a
 * GET with that folder's file of the same name (the banner images); a missing file is a 404. An
 * endpoint's file is named by its path less the path's last "-" part, so a POST to
 * "/gameList-<site>.php" is answered with gameList.json. In a reply, {base} stands for the
 * stand-in's own address, so that the banners' URLs point at it.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class BackendStandIn {

    /**
     * Starts serving the data folder on this machine's loopback address; port 0 takes a free port.
     */
    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath().substring(1);
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post) {
                path = (path.contains("-") ? path.substring(0, path.lastIndexOf('-')) : path) + ".json";
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            Path file = data.resolve(path);
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                if (post) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}

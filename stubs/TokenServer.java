// Stand-in for the maker's token server, which can't be had: it takes the app's putToken request
// (a form POST of "token" to <base URL>/token), keeps and logs each token and answers
// {"msg": …, "status": 200}; an empty token is not kept and gets status 400.
// Run: java stubs/TokenServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class TokenServer {

    public static void main(String[] args) throws Exception {
        Set<String> tokens = new LinkedHashSet<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/token", exchange -> {
            String token = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("token=")) {
                    token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8).trim();
                }
            }
            String answer;
            if (token.isEmpty()) {
                answer = "{\"msg\":\"no token\",\"status\":400}";
            } else {
                tokens.add(token);
                System.out.println("stored token " + token + " (" + tokens.size() + " kept)");
                answer = "{\"msg\":\"token stored\",\"status\":200}";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("token server on http://localhost:" + args[0] + "/");
    }
}

/*
 * Stand-in for the feedback server that api.ApiClient posts to (test side only). A small
 * com.sun.net.httpserver server on 127.0.0.1 that takes POST /feedback with the JSON the app sends,
 * stores each feedback it receives, and answers from what it got: {"status":1,...} when the review
 * text is there, {"status":0,"message":...} when it is empty.
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackServer implements AutoCloseable {
    /** Every feedback stored, in the order received. */
    public final List<JSONObject> stored = new CopyOnWriteArrayList<>();
    /** Every request body received, stored or not. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public FeedbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feedback", this::handle);
        server.start();
    }

    /** The base URL to hand to the client, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JSONObject answer = new JSONObject();
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer.put("status", 0).put("message", "POST only");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                received.add(body);
                JSONObject feedback = new JSONObject(body);
                if (feedback.optString("review_message").isEmpty()) {
                    answer.put("status", 0).put("message", "Feedback text is empty");
                } else {
                    stored.add(feedback);
                    answer.put("status", 1).put("message", "Feedback saved");
                }
            }
        } catch (Exception e) {
            code = 400;
            try {
                answer.put("status", 0).put("message", "Bad request");
            } catch (Exception ignored) {
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

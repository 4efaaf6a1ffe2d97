/*
 * Stand-in for the phone-booth host, which no registry serves. It takes the call records that the
 * app posts to /phone_booth, prints each one, and answers {"status": ..., "message": ...} made
 * from it; a record without an action or a phone number gets status false.
 *
 * Run: java stubs/host/PhoneBoothHost.java PORT
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneBoothHost {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/phone_booth", PhoneBoothHost::phoneBooth);
        server.start();
        System.out.println("phone-booth host listening on port " + port);
    }

    private static void phoneBooth(HttpExchange exchange) throws IOException {
        String record = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(exchange.getRequestMethod() + " /phone_booth " + record);
        String action = field(record, "action");
        String phoneNumber = field(record, "phone_number");
        boolean status = "POST".equals(exchange.getRequestMethod()) && action != null && phoneNumber != null;
        String message = status
                ? action + " call " + phoneNumber + " of agent " + field(record, "agent") + " recorded"
                : "a call record needs an action and a phone_number";
        byte[] body = ("{\"status\":" + status + ",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The raw (still escaped) value of a string field of a flat JSON object, or null. */
    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }
}

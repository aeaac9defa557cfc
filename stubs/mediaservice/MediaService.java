/*
 * Stand-in for the media service, which can't be had here. It serves GET /apis/resource/images/get:
 * the data parameter is a JSON query {"condition":{"_id":...}} sent through Base64Utils.safeEncode,
 * and the answer is {"data":{"list":[...]}} with the records of that _id from the data file
 * stubs/media-service.json (or the file named by the system property mediaservice.data).
 * Start it with its port as argument (default 8090).
 */
package mediaservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class MediaService {
    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Media-service stand-in on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on localhost; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        JsonNode records = JSON.readTree(new File(System.getProperty("mediaservice.data", "stubs/media-service.json")));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/apis/resource/images/get", exchange -> {
            String data = "";
            for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
                if (parameter.startsWith("data=")) {
                    data = parameter.substring("data=".length());
                }
            }
            // Reverses safeEncode's three swaps before decoding.
            byte[] query = Base64.getDecoder().decode(data.replace('^', '+').replace('_', '/').replace('*', '='));
            String id = JSON.readTree(query).path("condition").path("_id").asText();
            ObjectNode answer = JSON.createObjectNode();
            ArrayNode list = answer.putObject("data").putArray("list");
            for (JsonNode record : records) {
                if (record.path("_id").asText().equals(id)) {
                    list.add(record);
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}

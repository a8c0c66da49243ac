package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the company's stock API, which cannot be had here. It answers the paths the app's
 * sync calls with the JSON envelope the app reads ({"meta": {"status", "message"}, "response"}):
 * posts of records (form field "data", a JSON array) are counted per list and stored, replacing a
 * record with the same global_id and giving new ones an id, and the fetch_all_get lists are served
 * from what it holds (meta status 406 while a list is empty). Master data the app only reads
 * (drop-down lists, categories, purchase orders) comes from the JSON file given at start. Until its
 * own call /standin/subscribe marks the account active it refuses every API call with status 400,
 * as the API does for an expired subscription. A post answers with an empty response: the app
 * reads only the status of a post.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=api.ApiServer
 *          -Dexec.args="8080 stubs/api-server/master-data.json"
 */
public class ApiServer {
    /** The API's module in the path, and the key of its list in a fetch's response. */
    private static final Map<String, String> LISTS = new HashMap<>();

    static {
        LISTS.put("stock_requests", "stock_request");
        LISTS.put("inventory_check_in", "inventory_check_ins");
        LISTS.put("inventory_check_out", "inventory_check_outs");
        LISTS.put("inventory_check_out_return", "inventory_checkout_returns");
        LISTS.put("inventories", "stocks");
        LISTS.put("inventory_po", "inventories");
        LISTS.put("categories", "categories");
    }

    private final Map<String, JsonArray> store = new HashMap<>();
    private final Map<String, Integer> posts = new HashMap<>();
    private final JsonObject dropdowns;
    private final HttpServer server;
    private boolean subscribed;
    private int nextId = 1000;

    public ApiServer(int port, JsonObject master) throws IOException {
        dropdowns = master.has("dropdowns") ? master.getAsJsonObject("dropdowns") : new JsonObject();
        for (String list : LISTS.values()) {
            store.put(list, master.has(list) ? master.getAsJsonArray(list) : new JsonArray());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        String master = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        ApiServer api = new ApiServer(Integer.parseInt(args[0]), JsonParser.parseString(master).getAsJsonObject());
        System.out.println("API stand-in on " + api.url() + " (subscribe: POST " + api.url() + "/standin/subscribe)");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The records it holds under a list's key. */
    public synchronized JsonArray records(String list) {
        return store.get(list);
    }

    /** How many posts a list has had. */
    public synchronized int posts(String list) {
        return posts.getOrDefault(list, 0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        if (path.equals("/standin/subscribe")) {
            subscribed = true;
            reply = reply(200, "Subscribed", new JsonObject());
        } else if (!subscribed) {
            reply = reply(400, "Your subscription has expired, please renew it to sync your data", null);
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(path.split("/"), form(body));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** path is "", "apis", "v1", the module and the action. */
    private JsonObject answer(String[] path, Map<String, String> form) {
        if (path.length == 4 && path[3].equals("GetDropdowns")) {
            return reply(200, "Success", dropdowns);
        }
        String list = path.length == 5 ? LISTS.get(path[3]) : null;
        if (list == null) {
            return reply(404, "Unknown API", null);
        }
        JsonArray records = store.get(list);
        if (path[4].equals("fetch_all_get")) {
            if (records.size() == 0) {
                return reply(406, "No records found", null);
            }
            JsonObject response = new JsonObject();
            response.add(list, records);
            return reply(200, "Success", response);
        }
        if (!path[4].endsWith("_post") || !form.containsKey("data")) {
            return reply(404, "Unknown API", null);
        }
        posts.merge(list, 1, Integer::sum);
        for (JsonElement posted : JsonParser.parseString(form.get("data")).getAsJsonArray()) {
            save(records, posted.getAsJsonObject());
        }
        JsonObject reply = reply(200, "Saved", null);
        reply.addProperty("response", "");
        return reply;
    }

    private void save(JsonArray records, JsonObject record) {
        for (int i = 0; i < records.size(); i++) {
            JsonObject held = records.get(i).getAsJsonObject();
            if (held.has("global_id") && held.get("global_id").equals(record.get("global_id"))) {
                if (held.has("id")) {
                    record.add("id", held.get("id"));
                }
                records.set(i, record);
                return;
            }
        }
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        records.add(record);
    }

    private static JsonObject reply(int status, String message, JsonElement response) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", status);
        meta.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("meta", meta);
        if (response != null) {
            reply.add("response", response);
        }
        return reply;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}

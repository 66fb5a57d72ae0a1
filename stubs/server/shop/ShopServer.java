/*
 * ShopServer: a stand-in for the shop's real server, which is not available here. It was written from
 * the app's own calls (api/ApiInterface.kt) and serves the data in shop.json (class-path resource
 * "/shop/shop.json") with real paging, filtering, cart and wishlist logic: every answer is computed
 * from the data file and per-user in-memory state (fresh for each instance). It is used by the app's
 * Robolectric tests (ShopServer.start(8089) ... stop()), including the start command (AppStart).
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String[] CELL_KEYS = {"id", "name", "cover_image_path", "final_price", "original_price",
            "discount_price", "default_variant_id", "variant_name", "tag_api"};

    /** A request after the common checks: its body, the signed-in user id (null for guests), page, base URL. */
    private record Req(JsonObject body, Integer user, int page, String base) {}
    private record Reply(int code, JsonObject body) {}
    private interface Handler { Reply handle(Req r); }
    private record Route(boolean signedIn, Handler handler) {}
    /** Thrown to end a request with an error answer. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final transient JsonObject body;
        Fail(int code, JsonObject body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<JsonObject> subCategories = new ArrayList<>(); // each with "maincategory_id" added
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Integer>> carts = new HashMap<>(); // user -> product -> qty
    private final Map<Integer, Set<Integer>> wishlists = new HashMap<>();                // user -> products

    public static ShopServer start(int port) { return start(port, "/shop/shop.json"); }

    public static ShopServer start(int port, String dataResource) {
        try { return new ShopServer(port, dataResource); }
        catch (IOException e) { throw new IllegalStateException("Cannot start the shop server on port " + port, e); }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private ShopServer(int port, String dataResource) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream(dataResource)) {
            if (in == null) throw new IllegalArgumentException("No such resource: " + dataResource);
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        data.getAsJsonArray("products").forEach(p -> products.add(p.getAsJsonObject()));
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            categories.add(cat);
            if (!cat.has("sub_categories")) continue;
            for (JsonElement s : cat.getAsJsonArray("sub_categories")) {
                JsonObject sub = s.getAsJsonObject().deepCopy();
                sub.addProperty("maincategory_id", num(cat, "id"));
                subCategories.add(sub);
            }
        }
        data.getAsJsonArray("users").forEach(u -> tokens.put(str(u.getAsJsonObject(), "token"), num(u.getAsJsonObject(), "id")));
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "shop-server"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.start();
    }

    // ---- routes ----

    private void defineRoutes() {
        route("currency", false, r -> ok(obj("currency", data.get("currency"), "currency_name", data.get("currency_name"))));
        route("landingpage", false, r -> {
            JsonObject landing = data.getAsJsonObject("landing_page");
            return ok(obj("them_json", landing.get("them_json"), "loyality_section", landing.get("loyality_section")));
        });
        route("product-banner", false, r ->
                ok(obj("them_json", obj("products-header-banner", data.get("product_banner")))));
        Handler featured = r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : subCategories) {
                if (num(s, "featured") != 1) continue;
                list.add(obj("id", s.get("id"), "name", s.get("name"), "subcategory_id", s.get("id"),
                        "maincategory_id", s.get("maincategory_id"), "icon_path", s.get("icon_path")));
            }
            return ok(list);
        };
        both("featured-products", featured);
        both("categorys-product", r -> {
            Integer sub = positiveId(str(r.body, "subcategory_id")), main = positiveId(str(r.body, "maincategory_id"));
            return ok(productPage(r, p -> (sub == null || num(p, "subcategory_id") == sub)
                    && (main == null || num(p, "maincategory_id") == main)));
        });
        route("home-categorys", false, r -> ok(page(categoryCells(), r.page, num(data, "home_categories_per_page"))));
        both("bestseller", r -> {
            int count = r.user == null ? 0 : cart(r.user).size();
            return new Reply(200, obj("status", 1, "count", count, "data", productPage(r, p -> num(p, "bestseller") == 1)));
        });
        both("trending-category", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : categories) {
                if (num(c, "trending") != 1) continue;
                list.add(obj("id", c.get("id"), "name", c.get("name"), "icon_path", c.get("icon_path"),
                        "image_path", c.get("image"), "trending", 1));
            }
            return ok(list);
        });
        both("trending-product", r -> {
            Integer main = positiveId(str(r.body, "main_category_id"));
            return ok(productPage(r, p -> num(p, "trending") == 1 && (main == null || num(p, "maincategory_id") == main)));
        });
        route("category-list", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : subCategories)
                list.add(obj("id", s.get("id"), "maincategory_id", s.get("maincategory_id"), "name", s.get("name"),
                        "icon_path", s.get("icon_path")));
            return ok(list);
        });
        route("addtocart", true, this::addToCart);
        route("cart-qty", true, this::cartQty);
        route("wishlist", true, this::wishlist);
    }

    private void route(String path, boolean signedIn, Handler h) { routes.put(path, new Route(signedIn, h)); }

    /** A signed-in call and its "-guest" twin with the same logic (guests get no wishlist flags or cart count). */
    private void both(String path, Handler h) {
        route(path, true, h);
        route(path + "-guest", false, h);
    }

    private Reply addToCart(Req r) {
        checkOwnUser(r);
        JsonObject p = product(str(r.body, "product_id"));
        String name = str(p, "name");
        LinkedHashMap<Integer, Integer> cart = cart(r.user);
        if (num(p, "stock") <= 0)
            return new Reply(200, obj("status", 0, "is_out_of_stock", 1, "data", obj("message", name + " is out of stock.")));
        if (cart.containsKey(num(p, "id")))
            return new Reply(200, obj("status", 0, "is_out_of_stock", 0, "data",
                    obj("message", name + " is already in your cart. Do you want to increase its quantity?")));
        Integer qty = positiveId(str(r.body, "qty"));
        int wanted = qty == null ? 1 : qty;
        if (wanted > num(p, "stock"))
            return new Reply(200, obj("status", 0, "is_out_of_stock", 0, "data", obj("message", "Only " + num(p, "stock") + " in stock.")));
        cart.put(num(p, "id"), wanted);
        return ok(obj("message", name + " added to your cart.", "count", cart.size()));
    }

    private Reply cartQty(Req r) {
        checkOwnUser(r);
        String type = str(r.body, "quantity_type");
        if (!type.equals("increase") && !type.equals("decrease"))
            throw fail(422, "The selected quantity type is invalid.");
        LinkedHashMap<Integer, Integer> cart = cart(r.user);
        Integer id = positiveId(str(r.body, "product_id"));
        if (id == null || !cart.containsKey(id))
            return new Reply(200, obj("status", 0, "count", cart.size(), "data", obj("message", "Product is not in your cart.")));
        int stock = num(product(String.valueOf(id)), "stock"), qty = cart.get(id) + (type.equals("increase") ? 1 : -1);
        if (qty > stock)
            return new Reply(200, obj("status", 0, "count", cart.size(), "data", obj("message", "Only " + stock + " in stock.")));
        if (qty <= 0) cart.remove(id); else cart.put(id, qty);
        return new Reply(200, obj("status", 1, "count", cart.size(), "data", obj("message", "Quantity updated.", "count", cart.size())));
    }

    private Reply wishlist(Req r) {
        checkOwnUser(r);
        String type = str(r.body, "wishlist_type");
        if (!type.equals("add") && !type.equals("remove")) throw fail(422, "The selected wishlist type is invalid.");
        int id = num(product(str(r.body, "product_id")), "id");
        Set<Integer> list = wishlists.computeIfAbsent(r.user, u -> new LinkedHashSet<>());
        if (type.equals("add")) list.add(id); else list.remove(id);
        return ok(obj("message", type.equals("add") ? "Added to wishlist." : "Removed from wishlist."));
    }

    // ---- data helpers ----

    private LinkedHashMap<Integer, Integer> cart(int user) { return carts.computeIfAbsent(user, u -> new LinkedHashMap<>()); }

    private void checkOwnUser(Req r) {
        Integer id = positiveId(str(r.body, "user_id"));
        if (id == null || !id.equals(r.user)) throw fail(403, "You can only change your own cart and wishlist.");
    }

    private JsonObject product(String rawId) {
        Integer id = positiveId(rawId);
        for (JsonObject p : products) if (id != null && num(p, "id") == id) return p;
        throw fail(404, "Product not found.");
    }

    private JsonObject productPage(Req r, Predicate<JsonObject> filter) {
        List<JsonObject> cells = new ArrayList<>();
        for (JsonObject p : products) if (filter.test(p)) cells.add(productCell(p, r));
        return page(cells, r.page, num(data, "per_page"));
    }

    private JsonObject productCell(JsonObject p, Req r) {
        JsonObject cell = new JsonObject();
        for (String k : CELL_KEYS) if (p.has(k)) cell.add(k, p.get(k));
        cell.addProperty("cover_image_url", r.base + str(p, "cover_image_path"));
        Set<Integer> wish = r.user == null ? Set.of() : wishlists.getOrDefault(r.user, Set.of());
        cell.addProperty("in_whishlist", wish.contains(num(p, "id")));
        return cell;
    }

    private List<JsonObject> categoryCells() {
        List<JsonObject> cells = new ArrayList<>();
        for (JsonObject c : categories) {
            long items = products.stream().filter(p -> num(p, "maincategory_id") == num(c, "id")).count();
            cells.add(obj("id", c.get("id"), "category_id", c.get("id"), "name", c.get("name"), "image", c.get("image"),
                    "icon_path", c.get("icon_path"), "category_item", items));
        }
        return cells;
    }

    /** A Laravel-style page of items (page is 1-based; a page past the last one is empty). */
    private static JsonObject page(List<JsonObject> items, int page, int perPage) {
        int total = items.size();
        long from = (long) (page - 1) * perPage, to = Math.min(total, from + perPage);
        JsonArray list = new JsonArray();
        for (long i = from; i < to; i++) list.add(items.get((int) i));
        // Laravel's length-aware paginator also returns from, path, first_page_url, last_page_url,
        // next_page_url, prev_page_url and links. This stub's page carries only current_page,
        // last_page, per_page, total, to and data.
        return obj("current_page", page, "last_page", Math.max(1, (total + perPage - 1) / perPage), "per_page", perPage,
                "total", total, "to", list.isEmpty() ? null : to, "data", list);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = answer(ex);
        } catch (Fail f) {
            reply = new Reply(f.code, f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, obj("status", 0, "message", "Server error."));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Route route = routes.get(path);
        if (route == null) throw fail(404, "Not found.");
        if (!ex.getRequestMethod().equalsIgnoreCase("POST")) throw fail(405, "Method not allowed.");
        Integer user = null;
        if (route.signedIn) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) user = tokens.get(auth.substring(7).trim());
            if (user == null) throw new Fail(401, obj("status", 9, "message", "Unauthenticated."));
        }
        JsonObject body;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) throw fail(400, "The request body must be a JSON object.");
            body = parsed.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw fail(400, "The request body must be a JSON object.");
        }
        if (!str(body, "theme_id").equals(str(data, "theme_id"))) throw fail(422, "The selected theme id is invalid.");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        Req req = new Req(body, user, pageOf(ex.getRequestURI().getRawQuery()), "http://" + host + "/");
        synchronized (this) { return route.handler.handle(req); }
    }

    private static int pageOf(String query) {
        String raw = "";
        if (query != null)
            for (String pair : query.split("&"))
                if (pair.startsWith("page=")) raw = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8).trim();
        if (raw.isEmpty()) return 1;
        if (!raw.matches("-?\\d+")) throw fail(422, "The page must be a number.");
        try { return Math.max(1, Integer.parseInt(raw)); }
        catch (NumberFormatException e) { return raw.startsWith("-") ? 1 : Integer.MAX_VALUE; }
    }

    // ---- JSON helpers ----

    private static Fail fail(int code, String message) { return new Fail(code, obj("status", 0, "message", message)); }
    private static Reply ok(JsonElement payload) { return new Reply(200, obj("status", 1, "data", payload)); }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Number || v instanceof Boolean ? GSON.toJsonTree(v) : GSON.toJsonTree(v.toString()));
        }
        return o;
    }

    /** A field as a string ("" when missing or not a plain value). */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    private static int num(JsonObject o, String key) {
        Integer n = positiveId(str(o, key));
        return n == null ? 0 : n;
    }

    /** A positive whole number, or null for "", "0", "null" and anything else. */
    private static Integer positiveId(String raw) {
        try {
            int n = Integer.parseInt(raw.trim());
            return n > 0 ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

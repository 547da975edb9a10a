// Stand-in for the hotel's API server (not available here): answers every PrevioService call over HTTP
// from its own state, loaded from /stubserver/sample-data.json; paysApp is always false.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ApiServer {
    private static final String CONTEXT = "/app/";
    /**
     * Timestamps go out as local time to the second, with no zone or fraction, in the form
     * year-month-dayTHH:mm:ss.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * serializeNulls keeps members set to JSON null, such as checkIn, checkOut and term of a room
     * with no stay, in the reply instead of dropping them.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * A temporary directory of this instance: addFault writes decoded photos into it and GET
     * photos/ reads them back.
     */
    private final Path photoDir;
    private JsonObject data;
    /**
     * Id for the next created fault; reset sets it one above the highest sample fault id.
     */
    private int nextFauId;
    /**
     * Numbers the photo files; reset never touches it, so a new photo never reuses the name of a
     * file already written.
     */
    private int nextPhoto = 1;
    private HttpServer server;

    // Ends a call with this HTTP status and an empty body.
    private static class Status extends RuntimeException {
        final int code;

        Status(int code) {
            this.code = code;
        }
    }

    /**
     * The constructor only prepares state; nothing listens until start is called.
     */
    public ApiServer() {
        try {
            photoDir = Files.createTempDirectory("api-photos");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        reset();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        // The port comes from the first argument, else 8080; a non-numeric argument fails with
        // NumberFormatException.
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on " + server.url());
    }

    public void start(int port) throws IOException {
        // Binds the loopback address only; a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Every path under /app/ goes to handle, which strips that prefix before routing.
        server.createContext(CONTEXT, this::handle);
        server.start();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    public int port() {
        // Valid only after start; with port 0 this gives the port the system picked.
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + CONTEXT;
    }

    // Reloads the sample data, dropping every change (photo files already written stay served).
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/stubserver/sample-data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        nextFauId = 1;
        // Example: sample faults with ids 3 and 7 leave nextFauId at 8.
        for (JsonElement e : data.getAsJsonArray("faults")) {
            JsonObject fault = e.getAsJsonObject();
            nextFauId = Math.max(nextFauId, fault.get("fauId").getAsInt() + 1);
            // Sample faults hold a day offset and a time; createdDay -2 with createdTime 09:30
            // becomes two days before today at 09:30:00.
            fault.addProperty("created", at(fault.get("createdDay").getAsInt(), fault.get("createdTime").getAsString()));
            // Sample faults get an empty photo list, since no photo files exist for them.
            fault.add("photos", new JsonArray());
        }
    }

    /**
     * synchronized makes calls run one at a time over the shared data and counters. The route key
     * is the method and the path after /app/, so /app/fault?objId=5 read with GET gives "GET
     * fault".
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(CONTEXT.length());
            String route = ex.getRequestMethod() + " " + path;
            // Photos are answered before the Authorization check, so their URLs load without
            // credentials.
            if (route.startsWith("GET photos/")) {
                Path file = photoDir.resolve(path.substring("photos/".length()));
                // The pattern admits only names that addFault makes, such as photo-3.png, and
                // found gives 404 before any file is read.
                found(path.matches("photos/photo-\\d+\\.png") && Files.exists(file) ? file : null);
                send(ex, "image/png", Files.readAllBytes(file));
                return;
            }
            // A missing or unmatched Authorization header gives null and so 401.
            JsonObject user = user(ex.getRequestHeaders().getFirst("Authorization"));
            if (user == null) {
                throw new Status(401);
            } else if (route.equals("GET user/")) {
                json(ex, userInfo(user, number(ex, "versionCode")));
            } else if (route.equals("PUT user/notification")) {
                JsonObject body = body(ex);
                // Only these three keys are copied, unchecked in type, into the stored user, so a
                // later GET user/ shows them; other keys are ignored.
                for (String key : new String[]{"guestDeparture", "newTodayReservation", "newDefect"}) {
                    if (body.has(key)) {
                        user.getAsJsonObject("notificationSetting").add(key, body.get(key));
                    }
                }
                reply(ex, 200);
            } else if (route.equals("GET hotel/")) {
                JsonArray hotels = new JsonArray();
                for (JsonObject hotel : hotels(user)) {
                    // A deep copy, so dropping rooms from the reply leaves the stored hotel whole.
                    JsonObject json = hotel.deepCopy();
                    json.remove("rooms");
                    hotels.add(json);
                }
                json(ex, hotels);
            } else if (route.equals("GET premise")) {
                JsonObject hotel = null;
                for (JsonObject h : hotels(user)) {
                    // The hotel comes from a request header, among the user's hotels only; a
                    // missing or foreign id leaves null and so 404, and when several match the
                    // last one wins.
                    if (h.get("hotId").getAsString().equals(ex.getRequestHeaders().getFirst("X-Previo-Hotel-ID"))) {
                        hotel = h;
                    }
                }
                JsonArray rooms = new JsonArray();
                for (JsonElement room : found(hotel).getAsJsonArray("rooms")) {
                    rooms.add(roomJson(room.getAsJsonObject()));
                }
                json(ex, rooms);
            } else if (route.equals("PUT premise/status")) {
                // The room lookup runs before ocsId is read, so an unknown room gives 404 even
                // when ocsId is out of range; a known room with ocsId outside 1 to 4 gives 400.
                found(room(user, number(ex, "objId"))).addProperty("ocsId", valid(number(ex, "ocsId"), 4));
                reply(ex, 200);
            } else if (route.equals("GET fault")) {
                int objId = number(ex, "objId");
                // Checked only to answer 404 for a room outside the user's hotels; faults() itself
                // does no user check.
                found(room(user, objId));
                JsonArray faults = new JsonArray();
                for (JsonObject fault : faults(objId)) {
                    faults.add(faultJson(fault));
                }
                json(ex, faults);
            } else if (route.equals("POST fault")) {
                // The body is read only once the room is known.
                addFault(found(room(user, number(ex, "objId"))), body(ex));
                reply(ex, 200);
            } else if (route.equals("PUT fault/status")) {
                // fault() finds a fault only when its room lies in the user's hotels, so others
                // give 404.
                found(fault(user, number(ex, "fauId"))).addProperty("fasId", valid(number(ex, "fasId"), 4));
                reply(ex, 200);
            } else if (route.equals("DELETE fault")) {
                // Photo files of the removed fault stay in photoDir.
                data.getAsJsonArray("faults").remove(found(fault(user, number(ex, "fauId"))));
                reply(ex, 200);
            } else {
                throw new Status(404);
            }
        } catch (Status e) {
            reply(ex, e.code);
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
            reply(ex, 400);
        }
    }

    // Photos come as "data:image/png;base64, " + base64 with line breaks + "===": the whole trailing
    // '=' run is cut (real padding included), as the decoder does not need padding.
    private void addFault(JsonObject room, JsonObject body) throws IOException {
        JsonObject fault = new JsonObject();
        fault.addProperty("fauId", nextFauId++);
        fault.add("objId", room.get("objId"));
        // A missing fatId becomes 0, which valid rejects, so a fault needs a fatId from 1 to 6; a
        // missing fasId defaults to 2.
        fault.addProperty("fatId", valid(has(body, "fatId") ? body.get("fatId").getAsInt() : 0, 6));
        fault.addProperty("fasId", valid(has(body, "fasId") ? body.get("fasId").getAsInt() : 2, 4));
        // A missing description is stored as JSON null.
        fault.add("description", body.get("description"));
        fault.addProperty("created", LocalDateTime.now().format(DATE_TIME));
        JsonArray photos = new JsonArray();
        for (JsonElement photo : has(body, "photos") ? body.getAsJsonArray("photos") : new JsonArray()) {
            // Example: "data:image/png;base64, iVBO\nRw==" becomes "iVBORw", which the decoder
            // accepts without padding.
            String text = photo.getAsString().replace("data:image/png;base64, ", "").replaceAll("\\s", "").replaceAll("=+$", "");
            String name = "photo-" + nextPhoto++ + ".png";
            Files.write(photoDir.resolve(name), Base64.getDecoder().decode(text));
            photos.add(name);
        }
        fault.add("photos", photos);
        data.getAsJsonArray("faults").add(fault);
    }

    private JsonObject user(String authorization) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            String credentials = user.get("email").getAsString() + ":" + user.get("password").getAsString();
            // An exact string match against "Basic " plus the base64 of email:password, so a
            // different case of the scheme or other spacing fails.
            if (("Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))).equals(authorization)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userInfo(JsonObject user, int versionCode) {
        // Copied so that forcing paysApp to false in the reply leaves the stored permission as
        // loaded.
        JsonObject permission = user.getAsJsonObject("permission").deepCopy();
        permission.getAsJsonObject("modules").addProperty("paysApp", false);
        JsonObject info = new JsonObject();
        info.add("useId", user.get("useId"));
        info.add("name", user.get("name"));
        info.add("lanId", user.get("lanId"));
        info.addProperty("paysApp", false);
        // Example: with minVersion 10 and latestVersion 12, versionCode 11 gives supported and
        // newer both true, and versionCode 12 gives newer false.
        info.addProperty("versionSupported", versionCode >= data.get("minVersion").getAsInt());
        info.addProperty("newerVersion", data.get("latestVersion").getAsInt() > versionCode);
        info.add("permission", permission);
        // This is the stored object itself, so the reply carries every change made by PUT
        // user/notification.
        info.add("notificationSetting", user.get("notificationSetting"));
        return info;
    }

    private List<JsonObject> hotels(JsonObject user) {
        List<JsonObject> hotels = new ArrayList<>();
        for (JsonElement hotel : data.getAsJsonArray("hotels")) {
            // contains compares JSON values, so a hotel id stored as a string in the user does not
            // match the same id stored as a number in the hotel.
            if (user.getAsJsonArray("hotels").contains(hotel.getAsJsonObject().get("hotId"))) {
                hotels.add(hotel.getAsJsonObject());
            }
        }
        return hotels;
    }

    /**
     * Searches only the user's hotels; null means the room is missing or not the user's, which
     * callers turn into 404.
     */
    private JsonObject room(JsonObject user, int objId) {
        for (JsonObject hotel : hotels(user)) {
            for (JsonElement room : hotel.getAsJsonArray("rooms")) {
                if (room.getAsJsonObject().get("objId").getAsInt() == objId) {
                    return room.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Faults of one room in stored order, with no user check; callers check the room first.
     */
    private List<JsonObject> faults(int objId) {
        List<JsonObject> faults = new ArrayList<>();
        for (JsonElement fault : data.getAsJsonArray("faults")) {
            if (fault.getAsJsonObject().get("objId").getAsInt() == objId) {
                faults.add(fault.getAsJsonObject());
            }
        }
        return faults;
    }

    private JsonObject fault(JsonObject user, int fauId) {
        for (JsonElement e : data.getAsJsonArray("faults")) {
            JsonObject fault = e.getAsJsonObject();
            if (fault.get("fauId").getAsInt() == fauId && room(user, fault.get("objId").getAsInt()) != null) {
                return fault;
            }
        }
        return null;
    }

    // The stay is held as day offsets from today, so the dates move with the calendar.
    private JsonObject roomJson(JsonObject room) {
        // Counts faults whose fasId is not 1; fasIds 1, 2 and 3 give 2.
        int open = 0;
        for (JsonObject fault : faults(room.get("objId").getAsInt())) {
            open += fault.get("fasId").getAsInt() != 1 ? 1 : 0;
        }
        JsonObject stay = room.getAsJsonObject("stay");
        int from = stay == null ? 0 : stay.get("from").getAsInt();
        int to = stay == null ? 0 : stay.get("to").getAsInt();
        JsonObject term = null;
        if (stay != null) {
            term = new JsonObject();
            term.addProperty("from", at(from, stay.get("fromTime").getAsString()));
            term.addProperty("to", at(to, stay.get("toTime").getAsString()));
        }
        JsonObject json = new JsonObject();
        json.add("objId", room.get("objId"));
        json.add("name", room.get("name"));
        // Example: from -1 and to 2 give isOnGoing true; from 0 with arrived true gives isCheckIn.
        // A room with no stay gets all three false and null dates.
        json.addProperty("isOnGoing", stay != null && from < 0 && to > 0);
        json.addProperty("isCheckOut", stay != null && to == 0 && has(stay, "departed") && stay.get("departed").getAsBoolean());
        json.addProperty("isCheckIn", stay != null && from == 0 && has(stay, "arrived") && stay.get("arrived").getAsBoolean());
        json.add("checkOut", term == null ? null : term.get("to"));
        json.add("checkIn", term == null ? null : term.get("from"));
        json.add("ocsId", room.get("ocsId"));
        json.addProperty("numOfFaults", open);
        json.add("guestName", room.get("guestName"));
        json.add("guestCount", room.get("guestCount"));
        json.add("term", term);
        return json;
    }

    private JsonObject faultJson(JsonObject fault) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"fauId", "fatId", "fasId", "description"}) {
            json.add(key, fault.get(key));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement name : fault.getAsJsonArray("photos")) {
            photos.add(url() + "photos/" + name.getAsString());
        }
        json.add("photos", photos);
        json.add("created", fault.get("created"));
        return json;
    }

    private static String at(int dayOffset, String time) {
        // The date is today plus the offset, so a negative offset lies in the past.
        return LocalDateTime.of(LocalDate.now().plusDays(dayOffset), LocalTime.parse(time)).format(DATE_TIME);
    }

    private static boolean has(JsonObject json, String key) {
        // A key set to explicit JSON null counts as absent.
        return json.has(key) && !json.get(key).isJsonNull();
    }

    private static <T> T found(T value) {
        if (value == null) {
            throw new Status(404);
        }
        return value;
    }

    /**
     * Accepts ids from 1 to max inclusive; anything else ends the call with 400.
     */
    private static int valid(int id, int max) {
        if (id < 1 || id > max) {
            throw new Status(400);
        }
        return id;
    }

    // A whole-number query parameter; a missing or malformed one ends the call with 400.
    private static int number(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                // The first pair whose key is exactly name wins; the value is not URL-decoded, so
                // "5abc" throws NumberFormatException, which handle turns into 400.
                return Integer.parseInt(pair.substring(name.length() + 1));
            }
        }
        throw new Status(400);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        try (Reader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            // An empty body parses to JSON null and a non-object body to another value;
            // getAsJsonObject then throws IllegalStateException, giving 400.
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    private static void reply(HttpExchange ex, int status) throws IOException {
        // A length of -1 sends the status with no body, and close ends the exchange.
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }

    private void json(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        // The length is known in advance, so it goes out as Content-Length; closing the body
        // stream finishes the exchange.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stands in for the backend's data: members, sessions, codes sent, and the lists of
// stubs/server/seed.json (stations, guns, orders, cars, activities, roll messages, ...), held in
// memory so that what the app sent comes back in later answers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The seed's top-level lists and objects are kept as Gson trees under their seed names
 * ({@link #list}, {@link #object}); records keep the field names of the app's beans where they
 * have one. A member's password is the upper-case MD5 hex the app sends; its wallet sits in
 * "wallet"; "accountStatus" is "normal", "frozen" or "cancelled".
 */
public final class State {

    private final JsonObject data;
    /** token → member id; the app sends the token back as its appT header. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** phone → SMS code last sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** phone → key handed out by a passed SMS check, needed to set a password. */
    final Map<String, String> pwdKeys = new HashMap<>();
    /** encryptionCode → answer of the picture code it was issued with. */
    final Map<String, String> picCodes = new HashMap<>();

    private State(JsonObject data) {
        this.data = data;
    }

    /**
     * Reads the seed: the file named by the system property "backend.seed", else
     * stubs/server/seed.json found from the working directory upwards.
     */
    static State load() {
        String named = System.getProperty("backend.seed");
        Path seed = named != null ? Path.of(named) : null;
        for (Path dir = Path.of("").toAbsolutePath(); seed == null && dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(candidate)) seed = candidate;
        }
        if (seed == null) throw new IllegalStateException("stubs/server/seed.json not found from " + Path.of("").toAbsolutePath());
        try {
            return new State(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + seed, e);
        }
    }

    /** The seed's list of that name (an empty one is made when absent). */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The seed's object of that name (an empty one is made when absent). */
    public JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** The first record of the list whose field has that value (compared as text), or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, field).equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** One more than the largest "id" of the list. */
    public int nextId(String list) {
        int max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    public JsonObject memberByPhone(String phone) {
        return find("members", "phoneNum", phone);
    }

    public JsonObject memberByToken(String token) {
        Integer id = token.isEmpty() ? null : sessions.get(token);
        return id == null ? null : find("members", "id", id);
    }

    /** The SMS code last sent to that phone, or null when none was sent. */
    public String smsCodeSentTo(String phone) {
        return smsCodes.get(phone);
    }

    /** Opens a session for the member and returns its token. */
    String openSession(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, member.get("id").getAsInt());
        return token;
    }

    /** The field as text, "" when absent or null. */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

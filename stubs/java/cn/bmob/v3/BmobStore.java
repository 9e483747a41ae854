// Stand-in for the Bmob cloud: one JSON file per table under <files dir>/bmob/, the current user and the issued
// SMS codes in SharedPreferences "bmob_sdk". Work runs at once on the calling thread; listeners get the result
// on the main thread, as from the SDK.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import cn.bmob.v3.exception.BmobException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Plays the part of the Bmob server inside the app process. Insert, update and delete each read
 * the table's whole JSON file, change the rows in memory and write the file back, all under one
 * class-wide lock. Every query scans all rows, with no index. Unlike the SDK, which sends requests
 * over the network, call finishes the work before it returns; only the listener is delayed, posted
 * to the main looper, so it runs once that looper processes the post. A logged-in user is only the
 * row kept in preferences: checkAccess compares that row's objectId and involves no session token.
 */
final class BmobStore {
    static final String USER_TABLE = "_User";
    private static final String CURRENT_USER = "current_user";
    static final SecureRandom RANDOM = new SecureRandom();

    /** A BmobObject held in a field of another is stored as a pointer to its row; read back it carries only its objectId. */
    private static final TypeAdapterFactory POINTERS = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!BmobObject.class.isAssignableFrom(type.getRawType())) return null;
            final TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    BmobObject o = (BmobObject) value;
                    out.beginObject().name("__type").value("Pointer").name("className").value(o.getTableName())
                            .name("objectId").value(o.getObjectId()).endObject();
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    return fields.read(in);
                }
            };
        }
    };
    static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(POINTERS).create();

    interface Work<R> {
        R run() throws Exception;
    }

    interface Done<R> {
        void done(R result, BmobException e);
    }

    /** Runs the work now and hands its result or error to done on the main thread. */
    static <R> void call(Work<R> work, Done<R> done) {
        R result = null;
        BmobException error = null;
        try {
            result = work.run();
        } catch (BmobException e) {
            error = e;
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        final R r = result;
        final BmobException err = error;
        new Handler(Looper.getMainLooper()).post(() -> done.done(r, err));
    }

    static String tableOf(Class<?> type) {
        return BmobUser.class.isAssignableFrom(type) ? USER_TABLE : type.getSimpleName();
    }

    /** The class a listener subclass fixes for its type parameter, e.g. Discuss for FindListener<Discuss>. */
    static Class<?> typeArgument(Object listener, Class<?> generic) {
        for (Class<?> c = listener.getClass(); c != null && c != generic; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == generic) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                return a instanceof Class ? (Class<?>) a : null;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static Context context() throws BmobException {
        Context context = Bmob.getApplicationContext();
        if (context == null) throw new BmobException(9001, "AppKey is Null, please initialize BmobSDK.");
        return context;
    }

    static SharedPreferences prefs() throws BmobException {
        return context().getSharedPreferences("bmob_sdk", Context.MODE_PRIVATE);
    }

    private static File file(String table) throws BmobException {
        return new File(new File(context().getFilesDir(), "bmob"), table + ".json");
    }

    static synchronized List<JsonObject> rows(String table) throws Exception {
        List<JsonObject> rows = new ArrayList<>();
        File f = file(table);
        if (f.exists()) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static synchronized void write(String table, List<JsonObject> rows) throws Exception {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        File f = file(table);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String string(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject first(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) if (value != null && value.equals(string(row, key))) return row;
        return null;
    }

    /** Rows of a table that pass the filter, as a reader sees them (a user's password is never handed out). */
    static synchronized List<JsonObject> select(String table, Predicate<JsonObject> filter) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) if (filter.test(row)) found.add(readable(table, row));
        return found;
    }

    private static JsonObject readable(String table, JsonObject row) {
        JsonObject copy = row.deepCopy();
        if (USER_TABLE.equals(table)) copy.remove("password");
        return copy;
    }

    /** The object's non-null fields as a row. */
    @SuppressWarnings("unchecked")
    private static JsonObject fields(BmobObject o) {
        TypeAdapter<BmobObject> adapter = (TypeAdapter<BmobObject>) GSON.getDelegateAdapter(POINTERS, TypeToken.get(o.getClass()));
        JsonObject fields = adapter.toJsonTree(o).getAsJsonObject();
        fields.entrySet().removeIf(e -> e.getValue().isJsonNull());
        return fields;
    }

    /** Copies the object's non-null fields into the row, then applies its pending increments to the row's old values. */
    private static void merge(BmobObject o, JsonObject row, String now) {
        JsonObject old = row.deepCopy();
        for (Map.Entry<String, JsonElement> e : fields(o).entrySet()) {
            if (!e.getKey().equals("objectId") && !e.getKey().equals("createdAt")) row.add(e.getKey(), relation(old.get(e.getKey()), e.getValue()));
        }
        if (o.increments != null) {
            for (Map.Entry<String, Number> e : o.increments.entrySet()) {
                JsonElement base = old.get(e.getKey());
                BigDecimal value = base != null && base.isJsonPrimitive() && base.getAsJsonPrimitive().isNumber()
                        ? base.getAsBigDecimal() : BigDecimal.ZERO;
                row.add(e.getKey(), new JsonPrimitive(value.add(new BigDecimal(e.getValue().toString()))));
            }
            o.increments.clear();
        }
        row.addProperty("updatedAt", now);
        o.updatedAt = now;
    }

    /** A BmobRelation's {"__op":"AddRelation","objects":[..]} adds the pointers not yet in the column; other values replace it. */
    private static JsonElement relation(JsonElement old, JsonElement value) {
        if (!value.isJsonObject() || !"AddRelation".equals(string(value.getAsJsonObject(), "__op"))) return value;
        JsonArray column = old != null && old.isJsonArray() ? old.getAsJsonArray().deepCopy() : new JsonArray();
        for (JsonElement pointer : value.getAsJsonObject().getAsJsonArray("objects")) {
            if (!column.contains(pointer)) column.add(pointer);
        }
        return column;
    }

    static synchronized JsonObject insert(BmobObject o) throws Exception {
        String table = o.getTableName();
        List<JsonObject> rows = rows(table);
        String id;
        do {
            id = Long.toString(RANDOM.nextLong() >>> 1, 36);
            id = id.substring(0, Math.min(10, id.length()));
        } while (first(rows, "objectId", id) != null);
        String now = now();
        JsonObject row = new JsonObject();
        row.addProperty("objectId", id);
        row.addProperty("createdAt", now);
        merge(o, row, now);
        rows.add(row);
        write(table, rows);
        o.objectId = id;
        o.createdAt = now;
        return row;
    }

    static synchronized void update(BmobObject o, String id) throws Exception {
        String table = o.getTableName();
        checkAccess(table, id);
        List<JsonObject> rows = rows(table);
        JsonObject row = first(rows, "objectId", id);
        if (row == null) throw new BmobException(101, "object not found for " + id + ".");
        merge(o, row, now());
        write(table, rows);
        o.objectId = id;
        if (USER_TABLE.equals(table)) setCurrentUser(row);
    }

    static synchronized void delete(String table, String id) throws Exception {
        checkAccess(table, id);
        List<JsonObject> rows = rows(table);
        if (!rows.removeIf(row -> id.equals(string(row, "objectId")))) {
            throw new BmobException(101, "object not found for " + id + ".");
        }
        write(table, rows);
    }

    /** An objectId is needed, and a user row can be changed only by that user while logged in. */
    private static void checkAccess(String table, String id) throws BmobException {
        if (id == null || id.isEmpty()) throw new BmobException(9018, "objectId can't be empty.");
        JsonObject current = currentUser();
        if (USER_TABLE.equals(table) && (current == null || !id.equals(string(current, "objectId")))) {
            throw new BmobException(206, "User cannot be altered without sessionToken Error.");
        }
    }

    static JsonObject currentUser() throws BmobException {
        String json = prefs().getString(CURRENT_USER, null);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    /** Keeps the user's row (without password) as the logged-in user; null logs out. */
    static void setCurrentUser(JsonObject row) throws BmobException {
        SharedPreferences.Editor editor = prefs().edit();
        if (row == null) editor.remove(CURRENT_USER);
        else editor.putString(CURRENT_USER, readable(USER_TABLE, row).toString());
        editor.apply();
    }

    static boolean same(JsonElement stored, JsonElement wanted) {
        return Objects.equals(stored == null ? JsonNull.INSTANCE : stored, wanted);
    }

    /** Orders values as the server does: missing first, numbers by value, the rest by text. */
    static int compare(JsonElement a, JsonElement b) {
        boolean noA = a == null || a.isJsonNull(), noB = b == null || b.isJsonNull();
        if (noA || noB) return noA == noB ? 0 : noA ? -1 : 1;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) return pa.getAsBigDecimal().compareTo(pb.getAsBigDecimal());
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }
}

// Stand-in for the Bmob SDK's query: filters, orders and pages the rows BmobStore holds for a table. The table is
// that of the class the listener is written for (FindListener<Discuss> reads "Discuss"). As on the server, at most
// `limit` rows come back (10 unless set, never more than 500).
package cn.bmob.v3;

import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class BmobQuery<T> {
    /** A condition, prepared against the store when the query runs. */
    private interface Condition {
        Predicate<JsonObject> prepare() throws Exception;
    }

    private final List<Condition> conditions = new ArrayList<>();
    private String order;
    private int limit = 10;
    private int skip;
    private String keys;

    public BmobQuery() {
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        JsonElement wanted = BmobStore.GSON.toJsonTree(value);
        conditions.add(() -> row -> BmobStore.same(row.get(key), wanted));
        return this;
    }

    public BmobQuery<T> addWhereContains(String key, String value) {
        conditions.add(() -> row -> {
            JsonElement e = row.get(key);
            return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains(value);
        });
        return this;
    }

    /**
     * Rows listed in the relation column key of the owner row the pointer names. The store keeps a relation as a
     * JSON array of pointers ({"__type":"Pointer","className":..,"objectId":..}) or of objectIds.
     */
    public BmobQuery<T> addWhereRelatedTo(String key, BmobPointer owner) {
        conditions.add(() -> {
            Set<String> ids = new HashSet<>();
            JsonObject row = BmobStore.first(BmobStore.rows(owner.getClassName()), "objectId", owner.getObjectId());
            JsonElement relation = row == null ? null : row.get(key);
            if (relation != null && relation.isJsonArray()) {
                for (JsonElement e : relation.getAsJsonArray()) {
                    ids.add(e.isJsonObject() ? BmobStore.string(e.getAsJsonObject(), "objectId") : e.getAsString());
                }
            }
            return r -> ids.contains(BmobStore.string(r, "objectId"));
        });
        return this;
    }

    /** Comma-separated columns; a leading "-" sorts that column descending. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    /** Comma-separated columns to return (objectId, createdAt and updatedAt always come back). */
    public BmobQuery<T> addQueryKeys(String keys) {
        this.keys = keys;
        return this;
    }

    private List<JsonObject> select(String table) throws Exception {
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        for (Condition c : conditions) filters.add(c.prepare());
        return BmobStore.select(table, row -> filters.stream().allMatch(f -> f.test(row)));
    }

    /** Finds the rows of the listener's class that meet every condition. */
    public <X> void findObjects(FindListener<X> listener) {
        Class<?> type = BmobStore.typeArgument(listener, FindListener.class);
        BmobStore.call(() -> {
            if (type == null) throw new BmobException(9015, "the listener does not name the class to find.");
            List<JsonObject> rows = select(BmobStore.tableOf(type));
            if (order != null && !order.trim().isEmpty()) {
                // createdAt has whole seconds: rows created in the same second keep the order they were stored in.
                Map<JsonObject, Integer> stored = new IdentityHashMap<>();
                for (JsonObject row : rows) stored.put(row, stored.size());
                Comparator<JsonObject> comparator = null;
                for (String column : order.split(",")) {
                    String name = column.trim();
                    if (name.isEmpty()) continue;
                    String key = name.startsWith("-") ? name.substring(1) : name;
                    Comparator<JsonObject> c = (a, b) -> BmobStore.compare(a.get(key), b.get(key));
                    if (key.equals("createdAt")) c = c.thenComparing(stored::get);
                    if (name.startsWith("-")) c = c.reversed();
                    comparator = comparator == null ? c : comparator.thenComparing(c);
                }
                if (comparator != null) rows.sort(comparator);
            }
            int from = Math.min(Math.max(skip, 0), rows.size());
            int to = Math.min(from + Math.min(Math.max(limit, 0), 500), rows.size());
            List<X> found = new ArrayList<>();
            for (JsonObject row : rows.subList(from, to)) {
                if (keys != null) {
                    JsonObject part = new JsonObject();
                    for (String key : ("objectId,createdAt,updatedAt," + keys).split(",")) {
                        if (row.has(key.trim())) part.add(key.trim(), row.get(key.trim()));
                    }
                    row = part;
                }
                @SuppressWarnings("unchecked") X x = (X) BmobStore.GSON.fromJson(row, type);
                found.add(x);
            }
            return found;
        }, (List<X> list, BmobException e) -> listener.done(e == null ? list : new ArrayList<>(), e));
    }

    /** Counts the rows of the class that meet every condition (limit and skip do not apply). */
    public void count(Class<?> type, CountListener listener) {
        BmobStore.call(() -> select(BmobStore.tableOf(type)).size(), listener::done);
    }
}

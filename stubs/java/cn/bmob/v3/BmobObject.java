// Stand-in for the Bmob SDK's row base class: an entity's fields (with its superclasses') are one row of the
// table named after its class, kept by BmobStore with objectId, createdAt and updatedAt ("yyyy-MM-dd HH:mm:ss").
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class BmobObject {
    String objectId;
    String createdAt;
    String updatedAt;
    /** Pending increments, applied to the stored value by the next save or update. */
    transient Map<String, Number> increments;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /** The table: the class's simple name, "_User" for users. */
    public String getTableName() {
        return BmobStore.tableOf(getClass());
    }

    /** Adds amount to the column's stored value on the next update (or starts it at amount on save). */
    public void increment(String key, Number amount) {
        if (increments == null) increments = new LinkedHashMap<>();
        Number before = increments.get(key);
        increments.put(key, before == null ? amount : new BigDecimal(before.toString()).add(new BigDecimal(amount.toString())));
    }

    /** Stores a new row; done receives its objectId. */
    public void save(SaveListener<String> listener) {
        BmobStore.call(() -> BmobStore.insert(this).get("objectId").getAsString(), listener::done);
    }

    /** Writes this object's non-null fields and increments into the row objectId. */
    public void update(String objectId, UpdateListener listener) {
        BmobStore.call(() -> {
            BmobStore.update(this, objectId);
            return null;
        }, (Object r, BmobException e) -> listener.done(e));
    }

    public void update(UpdateListener listener) {
        update(objectId, listener);
    }

    public void delete(UpdateListener listener) {
        BmobStore.call(() -> {
            BmobStore.delete(getTableName(), objectId);
            return null;
        }, (Object r, BmobException e) -> listener.done(e));
    }
}

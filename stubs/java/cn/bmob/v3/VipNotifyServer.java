// Stand-in for the app maker's own payment-notify server (the app's notify_url, path /becomeVip), which is not rebuilt.
// The xorpay stand-in hands it a paid order's notify fields in-process when a test marks the order paid; nothing
// calls the address that the app names. Like that server with the cloud's master key, it writes the user's row of
// the Bmob stand-in's _User table directly, so it sits in the Bmob stand-in's package.
package cn.bmob.v3;

import cn.bmob.v3.datatype.BmobDate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VipNotifyServer {
    private VipNotifyServer() {
    }

    /**
     * Handles the notify of a paid order: its "more" (the URL-encoded JSON {use_time_limit, userObjectId} the app sent)
     * names the user, who gets use_time_limit VIP days from the later of now and the current vipdate.
     */
    public static void becomeVip(Map<String, String> notify) throws Exception {
        JsonObject more = JsonParser.parseString(URLDecoder.decode(notify.get("more"), "UTF-8")).getAsJsonObject();
        int days = more.get("use_time_limit").getAsInt();
        synchronized (BmobStore.class) {
            List<JsonObject> rows = BmobStore.rows(BmobStore.USER_TABLE);
            JsonObject user = BmobStore.first(rows, "objectId", BmobStore.string(more, "userObjectId"));
            if (user == null) return;
            long from = System.currentTimeMillis();
            JsonElement vipdate = user.get("vipdate");
            String iso = vipdate != null && vipdate.isJsonObject() ? BmobStore.string(vipdate.getAsJsonObject(), "iso") : null;
            if (iso != null) from = Math.max(from, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(iso).getTime());
            user.add("vipdate", BmobStore.GSON.toJsonTree(new BmobDate(new Date(from + days * 86_400_000L))));
            user.addProperty("isVip", true);
            user.addProperty("updatedAt", BmobStore.now());
            BmobStore.write(BmobStore.USER_TABLE, rows);
        }
    }
}

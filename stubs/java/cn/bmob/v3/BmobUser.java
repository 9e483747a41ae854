// Stand-in for the Bmob SDK's user: rows of table "_User" in BmobStore. signUp (unique username) and login make the
// user current; the current user is kept in SharedPreferences, so it survives restarts, until logOut.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import com.google.gson.JsonObject;
import java.util.List;

public class BmobUser extends BmobObject {
    private String username;
    private String password;

    public BmobUser() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** Adds this user (its username must be new) and logs it in; done receives the stored user. */
    public <T> void signUp(SaveListener<T> listener) {
        Class<?> type = resultType(listener);
        BmobStore.call(() -> {
            if (empty(username) || empty(password)) throw new BmobException(304, "username or password is null.");
            synchronized (BmobStore.class) {
                if (BmobStore.first(BmobStore.rows(BmobStore.USER_TABLE), "username", username) != null) {
                    throw new BmobException(202, "username '" + username + "' already taken.");
                }
                return logIn(BmobStore.insert(this), type);
            }
        }, listener::done);
    }

    /** Logs in with username and password; done receives the stored user. */
    public <T> void login(SaveListener<T> listener) {
        Class<?> type = resultType(listener);
        BmobStore.call(() -> {
            JsonObject row = BmobStore.first(BmobStore.rows(BmobStore.USER_TABLE), "username", username);
            if (row == null || password == null || !password.equals(BmobStore.string(row, "password"))) {
                throw new BmobException(101, "username or password incorrect.");
            }
            return logIn(row, type);
        }, listener::done);
    }

    private Class<?> resultType(SaveListener<?> listener) {
        Class<?> type = BmobStore.typeArgument(listener, SaveListener.class);
        return type != null ? type : getClass();
    }

    @SuppressWarnings("unchecked")
    private static <T> T logIn(JsonObject row, Class<?> type) throws BmobException {
        BmobStore.setCurrentUser(row);
        return (T) BmobStore.GSON.fromJson(BmobStore.currentUser(), type);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The logged-in user read as the given class, or null. */
    public static <T> T getCurrentUser(Class<T> type) {
        try {
            JsonObject user = BmobStore.currentUser();
            return user == null ? null : BmobStore.GSON.fromJson(user, type);
        } catch (BmobException e) {
            return null;
        }
    }

    public static boolean isLogin() {
        return getCurrentUser(BmobUser.class) != null;
    }

    public static void logOut() {
        try {
            BmobStore.setCurrentUser(null);
        } catch (BmobException ignored) {
            // not initialised: nobody is logged in
        }
    }

    /**
     * Sets a new password for the account of the phone the code was sent to (the user whose mobilePhoneNumber or
     * username is that phone); the code is used up.
     */
    public static void resetPasswordBySMSCode(String code, String newPassword, UpdateListener listener) {
        BmobStore.call(() -> {
            if (empty(newPassword)) throw new BmobException(304, "username or password is null.");
            String phone = BmobSMS.phoneOf(code);
            if (phone == null) throw new BmobException(207, "code error.");
            synchronized (BmobStore.class) {
                List<JsonObject> rows = BmobStore.rows(BmobStore.USER_TABLE);
                JsonObject row = BmobStore.first(rows, "mobilePhoneNumber", phone);
                if (row == null) row = BmobStore.first(rows, "username", phone);
                if (row == null) throw new BmobException(101, "object not found for " + phone + ".");
                row.addProperty("password", newPassword);
                row.addProperty("updatedAt", BmobStore.now());
                BmobStore.write(BmobStore.USER_TABLE, rows);
            }
            BmobSMS.forget(phone);
            return null;
        }, (Object r, BmobException e) -> listener.done(e));
    }
}

// Stand-in for the Bmob SDK's SMS service. There is no gateway: requestSMSCode issues a random 6-digit code for the
// phone and writes the message to android.util.Log (tag "BmobSMS", the code ends the message), which serves as
// the gateway's outbox. verifySmsCode and BmobUser.resetPasswordBySMSCode accept only the last code issued.
package cn.bmob.v3;

import android.util.Log;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;
import java.util.Locale;
import java.util.Map;

public class BmobSMS {
    private static final String PREFIX = "sms_code_";

    /** Sends a code to an 11-digit mobile number; done receives the id of the message. */
    public static void requestSMSCode(String phone, String template, QueryListener<Integer> listener) {
        BmobStore.call(() -> {
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new BmobException(301, "mobilePhoneNumber Must be valid mobile number.");
            }
            String code = String.format(Locale.US, "%06d", BmobStore.RANDOM.nextInt(1000000));
            BmobStore.prefs().edit().putString(PREFIX + phone, code).apply();
            Log.i("BmobSMS", "to " + phone + " (template " + template + "): " + code);
            return BmobStore.RANDOM.nextInt(Integer.MAX_VALUE);
        }, listener::done);
    }

    /** Succeeds only with the code last issued to the phone, which is then used up. */
    public static void verifySmsCode(String phone, String code, UpdateListener listener) {
        BmobStore.call(() -> {
            if (code == null || !code.equals(BmobStore.prefs().getString(PREFIX + phone, null))) {
                throw new BmobException(207, "code error.");
            }
            forget(phone);
            return null;
        }, (Object r, BmobException e) -> listener.done(e));
    }

    /** The phone the code was issued to, or null. */
    static String phoneOf(String code) throws BmobException {
        for (Map.Entry<String, ?> e : BmobStore.prefs().getAll().entrySet()) {
            if (e.getKey().startsWith(PREFIX) && e.getValue().equals(code)) return e.getKey().substring(PREFIX.length());
        }
        return null;
    }

    static void forget(String phone) throws BmobException {
        BmobStore.prefs().edit().remove(PREFIX + phone).apply();
    }
}

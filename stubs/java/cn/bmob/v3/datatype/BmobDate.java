// Stand-in for the Bmob SDK's date column: stored as {"__type":"Date","iso":"yyyy-MM-dd HH:mm:ss"}.
package cn.bmob.v3.datatype;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobDate {
    private String __type = "Date";
    private String iso;

    public BmobDate(Date date) {
        iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /** The date as "yyyy-MM-dd HH:mm:ss". */
    public String getDate() {
        return iso;
    }
}

/*
 * Builds an order id from the current time to the millisecond plus four random digits, 21
 * characters in all.
 */
package com.jaltania.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class OrderIdUtils {
    private static final Random RANDOM = new Random();

    /**
     * yyyyMMddHHmmssSSS followed by 4 random digits.
     */
    public static String createOrderId() {
        // %04d pads the random part, so 7 becomes 0007 and the length stays fixed.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date())
                + String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
    }
}

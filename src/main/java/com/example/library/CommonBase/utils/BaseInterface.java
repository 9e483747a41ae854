/*
 * Null-safe emptiness checks on text, editables, lists, maps and string arrays. The interface
 * field is implicitly public, static and final, so every implementer and caller shares one Tools
 * instance. Text checks trim first, so whitespace-only values count as empty, while collection and
 * array checks only look at size.
 */
package com.example.library.CommonBase.utils;

import android.text.Editable;

import java.util.List;
import java.util.Map;


public interface BaseInterface {

    Tools tools = new Tools();

    public static class Tools {

        /**
         * Returns a boxed Boolean. For example, "  " trims to length 0, so it gives true.
         */
        public Boolean isEmpty(String text) {
            return text == null || text.trim().length() == 0;
        }

        public Boolean isEmpty(Editable text) {
            return text == null || text.toString().trim().length() == 0;
        }

        /**
         * A list holding only null elements has a size above 0, so it counts as not empty.
         */
        public Boolean isEmpty(List<?> list) {
            return list == null || list.size() == 0;
        }

        public Boolean isEmpty(Map<?, ?> map) {
            return map == null || map.size() == 0;
        }

        public boolean isEmpty(String[] sArray) {
            return (sArray == null || sArray.length == 0);
        }

        /**
         * The CharSequence is converted to a String before trimming, so the same whitespace rule
         * applies as for String.
         */
        public boolean isEmpty(CharSequence text) {
            return text == null || text.toString().trim().length() == 0;
        }

    }

}

package com.example.library.CommonBase.utils;

/**
 * The converters of StringConverterFactory for the pay API: its JSON answers become the declared
 * response types (PayResponse, WxNativePayResponse) through Gson.
 */
public class StringConverterNewTrueFactory extends StringConverterFactory {
    public static StringConverterNewTrueFactory create() {
        return new StringConverterNewTrueFactory();
    }
}

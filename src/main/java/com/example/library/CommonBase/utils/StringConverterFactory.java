/*
 * Plugs into Retrofit to turn HTTP bodies into Java objects and back. A response declared exactly
 * as String comes back as the raw text; any other declared type is parsed from JSON with a Gson
 * adapter. Every request body, whatever its type, is written as JSON.
 */
package com.example.library.CommonBase.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters: a String return type gets the raw body text, any other type is read from
 * JSON with Gson; request bodies are written as JSON.
 */
public class StringConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            return ResponseBody::string;
        }
        // The adapter is looked up once per type, when Retrofit asks for a converter, and the
        // lambda reuses it for each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                return adapter.fromJson(body.charStream());
            } finally {
                // Closing in finally releases the connection even when parsing throws.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A String argument is also encoded as JSON, so the text abc goes out with surrounding
        // quotes.
        return value -> RequestBody.create(JSON, gson.toJson(value));
    }
}

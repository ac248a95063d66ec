package com.zalvarex.common.http.encode;

import com.base.library.http.gson.GsonConverterFactory;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes the @Body of methods marked @YXHttpEncode, as a JSON body. Everything else (other
 * bodies, every answer) is left to the converters registered after it.
 */
public class YXEncodeConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static YXEncodeConverterFactory create() {
        return new YXEncodeConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof YXHttpEncode) {
                return GsonConverterFactory.jsonBodyConverter(gson, type);
            }
        }
        return null;
    }
}

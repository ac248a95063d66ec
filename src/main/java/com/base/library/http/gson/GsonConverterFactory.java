/*
 * Converts Retrofit request and response bodies with a single Gson instance. The no-argument
 * create registers ResultDataAdapterFactory, which lets an API declare the interface as its
 * answer. Each response converter reads directly from the body's character stream with an adapter
 * chosen for the declared type. Request bodies are serialized by their declared type.
 */
package com.base.library.http.gson;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for JSON bodies with Gson. An API may declare its answer as the interface
 * IResultData<T>; it is read as a ResponseData<T>.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Content-Type of every request body this factory writes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        // A Gson given to create(Gson) gets the IResultData mapping only if its own builder
        // registers this adapter factory.
        return create(new GsonBuilder().registerTypeAdapterFactory(new ResultDataAdapterFactory()).create());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved here, outside the lambda, and then reused for every body this
        // converter reads.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return value -> {
            // try-with-resources closes the body even when reading throws.
            try (ResponseBody body = value) {
                JsonReader reader = gson.newJsonReader(body.charStream());
                return adapter.read(reader);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return jsonBodyConverter(gson, type);
    }

    /**
     * Writes a request body as JSON with the given Gson.
     */
    public static <T> Converter<T, RequestBody> jsonBodyConverter(Gson gson, Type type) {
        // Passing the type makes Gson serialize by the declared type rather than by the value's
        // runtime class.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }

    /**
     * Reads and writes IResultData<T> as ResponseData<T>.
     */
    static final class ResultDataAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory declines the type. Only the exact raw
            // IResultData type matches, so ResponseData or ResultData declared directly are read
            // by the usual adapters.
            if (type.getRawType() != IResultData.class) {
                return null;
            }
            // The type arguments are carried over. For example, IResultData<List<String>> becomes
            // ResponseData<List<String>>, so the data field keeps its element type. A raw
            // IResultData becomes a raw ResponseData.
            Type target = type.getType() instanceof ParameterizedType
                    ? TypeToken.getParameterized(ResponseData.class, ((ParameterizedType) type.getType()).getActualTypeArguments()).getType()
                    : ResponseData.class;
            // This lookup does not come back to this factory, because ResponseData is not
            // IResultData.
            return (TypeAdapter<T>) gson.getAdapter(TypeToken.get(target));
        }
    }
}

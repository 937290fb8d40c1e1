package com.lanratra.core;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out Retrofit services that all share one Retrofit instance.
 */
public class RetrofitServiceFactory {

    private static Retrofit retrofit;

    public static <T> T createRetrofitService(final Class<T> clazz, final String endPoint) {

        // Built only on the first call, so endPoint from later calls is ignored. Every service
        // keeps the first base URL. The system property telemed.api.url, when set, takes the
        // place of endPoint.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(System.getProperty("telemed.api.url", endPoint))
                    .addConverterFactory(buildGsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        return retrofit.create(clazz);
    }

    private static GsonConverterFactory buildGsonConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create());
    }

}

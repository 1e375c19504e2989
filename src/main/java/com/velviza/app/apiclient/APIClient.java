/*
 * getClient builds a new Retrofit on every call, with Gson conversion. It reads the base URL
 * property at that moment, so a value set before the call, as the tests set it, takes effect.
 */
package com.velviza.app.apiclient;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for APIInterface. The backend's base URL is the system property
 * "velviza.baseUrl", by default the backend on this machine.
 */
public class APIClient {
    public static final String BASE_URL_PROPERTY = "velviza.baseUrl";

    public Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Every callback touches views, so it runs on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}

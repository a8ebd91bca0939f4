/*
 * Holds process-wide HTTP clients and Retrofit services as static fields. Two OkHttp clients each
 * keep cookies in their own in-memory jar, so the two services never share cookies; both use
 * API_URL as base. setApiUrl rebuilds both services against a new base URL.
 */
package com.ralbedor.happypregnant.doctor;

import android.app.Application;

import com.ralbedor.happypregnant.doctor.retrofit.ApiService;
import com.ralbedor.happypregnant.doctor.retrofit.PregnantApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class App extends Application {
    /**
     * The main server's base URL, read from the system property app.api.url.
     */
    public static String API_URL = System.getProperty("app.api.url", "https://api.service.example/");

    public static OkHttpClient httpClient = new OkHttpClient.Builder().cookieJar(new MemoryCookieJar()).build();
    public static OkHttpClient hosHttpClient = new OkHttpClient.Builder().cookieJar(new MemoryCookieJar()).build();

    /**
     * Must stay below API_URL and httpClient: static fields initialise top to bottom, and
     * createApiService reads both.
     */
    public static ApiService apiService = createApiService();
    public static PregnantApi hosApiService = new Retrofit.Builder().baseUrl(API_URL).client(hosHttpClient)
            .addConverterFactory(GsonConverterFactory.create()).build().create(PregnantApi.class);

    /**
     * Points the main server at url (a test or a run sets it before the first screen opens).
     */
    public static void setApiUrl(String url) {
        API_URL = url;
        // Only the fields change; a service object read before this call keeps the old base URL.
        apiService = createApiService();
        hosApiService = new Retrofit.Builder().baseUrl(API_URL).client(hosHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build().create(PregnantApi.class);
    }

    private static ApiService createApiService() {
        return new Retrofit.Builder().baseUrl(API_URL).client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /**
     * Keeps each host's cookies in memory, newest value per name.
     */
    static class MemoryCookieJar implements CookieJar {
        /**
         * Host name to a map of cookie name to cookie; access goes through synchronized methods.
         */
        private final Map<String, Map<String, Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            Map<String, Cookie> hostCookies = store.get(url.host());
            if (hostCookies == null) {
                hostCookies = new HashMap<>();
                store.put(url.host(), hostCookies);
            }
            for (Cookie cookie : cookies) {
                // A cookie with an existing name replaces the stored one.
                hostCookies.put(cookie.name(), cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            Map<String, Cookie> hostCookies = store.get(url.host());
            if (hostCookies != null) {
                for (Cookie cookie : hostCookies.values()) {
                    // Expired cookies are skipped but stay in the map; matches checks domain, path
                    // and the secure flag against the request.
                    if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }
}

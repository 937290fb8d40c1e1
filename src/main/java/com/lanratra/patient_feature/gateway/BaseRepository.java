/*
 * Base class for the gateways. It shares one REST service and one Realm-backed cache across every
 * subclass through static fields. Each instance builds a Basic authorization header for the calls
 * made before a user logs in. It also keeps a small per-instance map from string keys to Single
 * calls, so a repeated key returns the Single stored earlier.
 */
package com.lanratra.patient_feature.gateway;

import android.util.Base64;
import android.util.LruCache;

import com.lanratra.core.RetrofitServiceFactory;
import com.lanratra.core.cache.RealmAppCache;
import com.lanratra.core.cache.RealmAppCacheImpl;
import com.lanratra.core.net.RestAPI;

import io.reactivex.Single;

import java.io.UnsupportedEncodingException;

public abstract class BaseRepository {

    /**
     * These are static, so every repository instance uses the same service and cache.
     */
    protected static final RestAPI mService = RetrofitServiceFactory.createRetrofitService(RestAPI.class, "https://patient-api.example/");
    protected static final RealmAppCache mCache = new RealmAppCacheImpl();
    protected String registerAuth;

    public BaseRepository() {
        try {
            // Base64 with NO_WRAP keeps the header value on one line; if the encoding fails,
            // registerAuth stays null.
            registerAuth = "Basic " + Base64.encodeToString("REGISTER_USERNAME:REGISTER_PASSWORD".getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            ;
        }
    }

    private LruCache<String, Single<?>> apiObservables;

    {
        // The instance initializer runs before the constructor body, so the map exists for every
        // subclass.
        apiObservables = createLruCache();
    }

    private LruCache<String, Single<?>> createLruCache() {
        // At most 50 entries are kept, and the least recently used one is evicted first.
        return new LruCache<>(50);
    }

    <T> Single<T> cacheObservable(String key, Single<T> apiCall) {
        // The unchecked cast assumes that each key is only ever used with one result type.
        Single<T> cachedObservable = (Single<T>) apiObservables.get(key);
        if (cachedObservable != null)
            return cachedObservable;

        updateCache(key, apiCall);

        apiObservables.put(key, apiCall);
        return apiCall;
    }

    private <T> void updateCache(String key, Single<T> apiCall) {
        apiObservables.put(key, apiCall);
    }
}

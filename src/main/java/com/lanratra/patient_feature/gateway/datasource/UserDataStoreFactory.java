package com.lanratra.patient_feature.gateway.datasource;

import android.content.Context;

import com.lanratra.core.RetrofitServiceFactory;
import com.lanratra.core.net.RestAPI;
import com.lanratra.patient_feature.cache.UserCache;

public class UserDataStoreFactory {
    private final Context context;
    private final UserCache userCache;

    public UserDataStoreFactory(Context context, UserCache userCache) {
        this.context = context;
        this.userCache = userCache;
    }

    /**
     * Only the exact string "onDemand" selects the cloud store; any other value, including null,
     * gives a cache store, and the equals call order keeps null from throwing.
     */
    public UserDataStore create(String type) {
        UserDataStore userDataStore;

        if ("onDemand".equals(type)) {
            userDataStore = createCloudDataStore();
        } else {
            userDataStore = new CacheUserDataStore();
        }
        return userDataStore;
    }

    public UserDataStore createCloudDataStore() {
        // Each call builds a new Retrofit service on the same base URL that BaseRepository uses.
        final RestAPI restAPI = RetrofitServiceFactory.createRetrofitService(RestAPI.class, "https://patient-api.example/");

        return new CloudUserDataStore(restAPI, this.userCache);
    }
}

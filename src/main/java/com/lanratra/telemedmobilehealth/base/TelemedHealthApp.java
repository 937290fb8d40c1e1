/*
 * The application class stores itself in a static field for global context access and sets up the
 * default Realm configuration at startup.
 */
package com.lanratra.telemedmobilehealth.base;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class TelemedHealthApp extends Application {

    private static Context mAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        mAppContext = this;
        initRealmConfiguration();
    }

    public static Context getContext() {
        return mAppContext;
    }

    private void initRealmConfiguration() {
        Realm.init(this);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name("Users")
                .build();
        Realm.setDefaultConfiguration(config);
    }
}

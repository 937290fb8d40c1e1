/*
 * Stand-in for Realm's configuration (see Realm.java in this folder): the in-memory store keeps
 * nothing across processes, so there is never a migration to delete for.
 */
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    /** The app keeps one store, so its name does not matter here. */
    public static class Builder {

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder name(String name) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}

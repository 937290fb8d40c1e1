/*
 * Stand-in for Realm's configuration (see Realm.java in this folder): names the file that the
 * store is kept in. The stand-in's objects have no schema versions, so there is never a migration
 * to delete for.
 */
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name;

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}

/*
 * Stand-in for Realm's model marker (see Realm.java in this folder).
 */
package io.realm;

public interface RealmModel {
}

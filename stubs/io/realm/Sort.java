/*
 * Stand-in for Realm's sort order (see Realm.java in this folder).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

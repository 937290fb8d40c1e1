/*
 * Stand-in for Realm's model marker (see Realm.java in this folder): serializable, as the store's
 * file holds the objects themselves.
 */
package io.realm;

import java.io.Serializable;

public interface RealmModel extends Serializable {
}

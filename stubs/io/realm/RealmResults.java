/*
 * Stand-in for Realm's query results (see Realm.java in this folder): a snapshot list whose rows
 * can be deleted from the store.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final List<E> table;

    RealmResults(List<E> table, List<E> rows) {
        super(rows);
        this.table = table;
    }

    public boolean deleteAllFromRealm() {
        synchronized (table) {
            table.removeIf(row -> contains(row));
        }
        clear();
        return true;
    }
}

/*
 * Stand-in for Realm's queries (see Realm.java in this folder): filters and sorts the stored rows
 * by their field values.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Filters and sorts a copy of the stored rows, so results are snapshots, unlike Realm's live,
 * auto-updating results.
 */
public class RealmQuery<E extends RealmModel> {

    private final List<E> table;
    private final List<E> rows;

    RealmQuery(List<E> table) {
        this.table = table;
        this.rows = new ArrayList<>(table);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.value(row, fieldName), value));
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(table, rows);
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable<Object>) Realm.value(row, fieldName));
        rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return findAll();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) Realm.value(row, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }
}

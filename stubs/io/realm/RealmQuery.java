/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: filters a model's rows by field name (as the model declares the field), optionally
 * in the order of the results it was made from.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    final Realm.Store store;
    final Class<E> clazz;
    private final List<Predicate<Object>> filters;
    private Comparator<Object> order;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this(store, clazz, new ArrayList<>(), null);
    }

    private RealmQuery(Realm.Store store, Class<E> clazz, List<Predicate<Object>> filters, Comparator<Object> order) {
        this.store = store;
        this.clazz = clazz;
        this.filters = filters;
        this.order = order;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return filter(row -> Objects.equals(Realm.Store.value(row, field), value));
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return filter(row -> {
            Object stored = Realm.Store.value(row, field);
            return casing == Case.INSENSITIVE && stored != null && value != null
                    ? ((String) stored).equalsIgnoreCase(value) : Objects.equals(stored, value);
        });
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return filter(row -> !Objects.equals(Realm.Store.value(row, field), value));
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return filter(row -> list.contains(Realm.Store.value(row, field)));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    private RealmQuery<E> filter(Predicate<Object> filter) {
        filters.add(filter);
        return this;
    }

    /**
     * A new query with the same filters and order; nulls sort first when ascending.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    RealmQuery<E> copy(String sortField, Sort sort) {
        Comparator<Object> newOrder = order;
        if (sortField != null) {
            Comparator<Object> ascending = (a, b) -> {
                Comparable x = (Comparable) Realm.Store.value(a, sortField);
                Object y = Realm.Store.value(b, sortField);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            };
            newOrder = sort == Sort.DESCENDING ? ascending.reversed() : ascending;
        }
        return new RealmQuery<>(store, clazz, new ArrayList<>(filters), newOrder);
    }

    /**
     * The matching rows as they are now; the store's own (managed) objects.
     */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : store.rows(clazz)) {
            boolean matches = true;
            for (Predicate<Object> filter : filters) matches &= filter.test(row);
            if (matches) rows.add(row);
        }
        if (order != null) rows.sort(order);
        return rows;
    }
}

/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: the rows a query matched, kept with the query so they can be sorted, queried again
 * and refreshed when a commit changes their class.
 */
package io.realm;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private volatile List<E> rows;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.rows = query.run();
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public RealmResults<E> sort(String field, Sort sort) {
        return query.copy(field, sort).findAll();
    }

    /**
     * A query over these results: the same filters, in the same order.
     */
    public RealmQuery<E> where() {
        return query.copy(null, null);
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = rows;
        for (E row : deleted) row.deleteFromRealm();
        rows = new ArrayList<>();
        return !deleted.isEmpty();
    }

    /**
     * Emits these results when subscribed, then again, refreshed, after every commit that wrote
     * their class. Emissions come on the subscribing thread's Looper when it has one, as in Realm.
     * Unlike Realm, what is emitted is the results themselves, not a change set.
     */
    public Observable<RealmResults<E>> asChangesetObservable() {
        Looper looper = Looper.myLooper();
        Observable<Class<?>> changes = query.store.changes.filter(clazz -> clazz == query.clazz);
        if (looper != null) changes = changes.observeOn(AndroidSchedulers.from(looper));
        return changes.map(clazz -> {
            rows = query.run();
            return this;
        }).startWith(this);
    }
}

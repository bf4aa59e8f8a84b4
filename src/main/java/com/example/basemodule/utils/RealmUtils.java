/*
 * Wraps Realm's default database in static helpers that save, query, count and delete RealmObject
 * instances. Each synchronous method except findAllBinding opens its own instance with
 * try-with-resources, does its work and closes it, so reads return detached copies made with
 * copyFromRealm. The Async variants wrap the matching synchronous method in an RxJava source, so
 * the work runs on whichever thread subscribes. Most failures are printed and replaced by a
 * fallback value instead of being thrown.
 */
package com.example.basemodule.utils;

import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class RealmUtils {
    public static <T extends RealmObject> T save(T object) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // copyToRealmOrUpdate upserts by primary key, so a class without one makes this throw;
            // the exception is printed and the unchanged argument is still returned.
            realm.copyToRealmOrUpdate(object);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static <T extends RealmObject> List<T> save(List<T> objects) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(objects);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

    public static <T extends RealmObject> Observable<List<T>> saveAsync(T object) {
        // A null object gives an Observable that completes without emitting and never opens Realm.
        if (object == null) return Observable.empty();
        return saveAsync(Collections.singletonList(object));
    }

    public static <T extends RealmObject> Observable<List<T>> saveAsync(List<T> objects) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return save(objects);
            }
        });
    }

    public static <T extends RealmObject> T findFirst(Class<T> clazz, IRealmCondition<T> condition) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<T> realmQuery = realm.where(clazz);
            if (condition != null) realmQuery = condition.makeCondition(realmQuery);
            // The copy keeps the result usable after the try block closes the instance; with a
            // null condition this is simply the first object of the class.
            return realmQuery.findFirst() == null ? null : realm.copyFromRealm(realmQuery.findFirst());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends RealmObject> Observable<T> findFirstAsync(final Class<T> clazz, final IRealmCondition<T> condition) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                // When nothing matches, findFirst returns null, and RxJava 2's fromCallable
                // reports a null result as a NullPointerException, so this stream errors instead
                // of emitting.
                return findFirst(clazz, condition);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    public static <T extends RealmObject> RealmResults<T> findAllBinding(Class<T> clazz, IRealmCondition<T> condition) {
        // This instance is not closed here, so the returned results stay managed and live rather
        // than being copied.
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmQuery<T> realmQuery = defaultInstance.where(clazz);
        if (condition != null) realmQuery = condition.makeCondition(realmQuery);
        return realmQuery.findAll();
    }

    public static <T extends RealmObject> List<T> findAll(Class<T> clazz, IRealmCondition<T> condition) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<T> realmQuery = realm.where(clazz);
            if (condition != null) realmQuery = condition.makeCondition(realmQuery);
            return realm.copyFromRealm(realmQuery.findAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed query yields an empty list, which callers cannot tell apart from no matches.
        return new ArrayList<>();
    }

    public static <T extends RealmObject> Observable<List<T>> findAllAsync(final Class<T> clazz, final IRealmCondition<T> condition) {
        return Observable.fromCallable(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return findAll(clazz, condition);
            }
        });
    }

    public static <T extends RealmObject> void delete(Class<T> clazz, IRealmCondition<T> condition) {
        // Unlike the query methods, a null condition deletes nothing instead of matching every
        // row.
        if (condition == null) return;
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            condition.makeCondition(realm.where(clazz)).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends RealmObject> void delete(T object) {
        if (object == null) return;
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // The object is first upserted to get a managed instance tied to this Realm, and that
            // row is then deleted by its primary key.
            realm.copyToRealmOrUpdate(object).deleteFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T extends RealmObject> Completable deleteAsync(final T object) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                delete(object);
            }
        });
    }

    public static <T extends RealmObject> int count(Class<T> clazz, IRealmCondition<T> condition) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery<T> realmQuery = realm.where(clazz);
            if (condition != null) realmQuery = condition.makeCondition(realmQuery);
            // Realm counts as a long; values above Integer.MAX_VALUE would wrap in this cast.
            return (int) realmQuery.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}

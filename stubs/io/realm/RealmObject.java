/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: base class of the stored models. An object the store holds (as returned by queries
 * and copyToRealmOrUpdate) is managed and can delete itself; copies made by copyFromRealm are not.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        store.delete(this);
    }
}

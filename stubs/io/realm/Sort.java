/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: the direction of RealmResults.sort.
 */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}

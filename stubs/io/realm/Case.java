/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: whether a String comparison in RealmQuery minds letter case.
 */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}

/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: called when a stored file has an older schema version than its configuration.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

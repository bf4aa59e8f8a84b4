/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: the handle a RealmMigration receives.
 */
package io.realm;

public class DynamicRealm {
    /**
     * Rows are stored as the model classes' own fields, so there is no separate schema to edit: a
     * field added to a model reads as its default, a removed one is dropped on the next write.
     */
    public void getSchema() {
    }
}

/*
 * Realm migration hook that logs the old and new schema versions when Realm asks for a migration.
 * It only fetches the schema and changes nothing in it.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {
    private static final String TAG = RealmMigrations.class.getSimpleName();

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.d(TAG, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");

        realm.getSchema();
    }
}

/*
 * Lets a caller narrow a Realm query by adding conditions and returning it.
 */
package com.example.basemodule.base.apis;

import io.realm.RealmObject;
import io.realm.RealmQuery;

public interface IRealmCondition<T extends RealmObject> {
    RealmQuery<T> makeCondition(RealmQuery<T> query);
}

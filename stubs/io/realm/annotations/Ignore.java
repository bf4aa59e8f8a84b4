/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: marks a field that is not stored; copies read back from the store hold the value the
 * model's constructor gives it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}

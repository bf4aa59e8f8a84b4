/*
 * Stand-in for the Realm database library (io.realm), whose storage engine is native code built for
 * Android only: marks the field whose value keys a model's rows, so a write with the same value
 * replaces the stored row.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

package com.example.basemodule.models

/**
 * Carries a value that may be null through an Rx stream, which does not accept null items.
 */
class Optional<T>(val value: T?) {
    fun isValid(): Boolean = value != null
}

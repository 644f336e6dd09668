/*
 * Sealed optional wrapper; value throws IllegalStateException when empty, so check isEmpty first.
 */
package com.peldenix.gdny.util

sealed class SupportOptional<T>(private val _value: T?) {

    val value get() = _value ?: throw IllegalStateException("Required value was null.")
    val isEmpty get() = _value == null
    val isNotEmpty get() = _value != null
}

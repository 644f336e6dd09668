@file:JvmName("AnyKt")

package com.peldenix.gdny.util.extensions

/**
 * It executes the given `block` function if the receiver is null
 */
inline infix fun <reified T> T.ifNull(block: () -> Unit) {
    // The block runs only for null; a non-null receiver does nothing.
    if (this == null) block()
}

/**
 * Invokes the function and returns its result as a string, or a failure message if it throws.
 */
inline fun <reified T> (() -> T?).toStringSafe(): String {
    // Only Exception is caught, so Errors thrown by the function still propagate.
    return try {
        "${this()}"
    } catch (e: Exception) {
        "Log message invocation failed: $e"
    }
}

inline fun <reified T> T.isNotNull(): Boolean {
    return this != null
}

inline fun <reified T> T.isNull(): Boolean {
    return this == null
}

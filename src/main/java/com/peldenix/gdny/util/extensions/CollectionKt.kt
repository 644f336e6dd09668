package com.peldenix.gdny.util.extensions

/**
 * The collection itself, or null when it is empty.
 */
fun <T : Collection<*>> T?.takeIfNotEmpty(): T? = this?.takeIf { it.isNotEmpty() }

/**
 * The collection itself when no element matches predicate, else null.
 */
fun <E, T : Iterable<E>> T.takeIfNone(predicate: (E) -> Boolean): T? = takeIf { it.none(predicate) }

val Collection<*>?.countOrZero: Int
    get() = this?.size ?: 0

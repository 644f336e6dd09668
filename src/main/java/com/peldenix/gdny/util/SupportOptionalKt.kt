/*
 * Private helpers wrapping a nullable value in Some, or Empty when null.
 */
@file:JvmName("SupportOptionalKt")

package com.peldenix.gdny.util

private inline fun <T: Any> optionalOf(o: T?): SupportOptional<T> = o?.let { Some(it) } ?: Empty<T>()
private inline fun <T> emptyOptional(): Empty<T> = Empty<T>()

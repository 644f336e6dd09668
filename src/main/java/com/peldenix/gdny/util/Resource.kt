package com.peldenix.gdny.util

/**
 * A value loaded in the background with its state; while loading, and on an error, data keeps
 * the last value loaded.
 */
data class Resource<out T>(val state: ResourceState, val data: T? = null, val error: Throwable? = null)

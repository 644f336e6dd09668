/*
 * The states a Resource can be in: loading, loaded, failed.
 */
package com.peldenix.gdny.util

enum class ResourceState {
    LOADING, SUCCESS, ERROR
}

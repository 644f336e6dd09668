/*
 * Returns a Retrofit HttpException's status code; null for any other throwable or null.
 */
package com.peldenix.gdny.util.extensions

import retrofit2.HttpException

fun Throwable?.code(): Int? {
    (this as? HttpException)?.run {
        return code()
    } ?: run {
        return null
    }
}

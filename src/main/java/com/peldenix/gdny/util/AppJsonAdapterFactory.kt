package com.peldenix.gdny.util

import com.squareup.moshi.JsonAdapter

/**
 * The Moshi factory of the app's own models; KotshiAppJsonAdapterFactory holds the adapters.
 */
abstract class AppJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        @JvmField
        val INSTANCE: AppJsonAdapterFactory = KotshiAppJsonAdapterFactory()
    }
}

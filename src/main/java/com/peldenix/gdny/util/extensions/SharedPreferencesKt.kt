package com.peldenix.gdny.util.extensions

import android.content.SharedPreferences
import com.squareup.moshi.Moshi

/**
 * Stores the map as one JSON object string under key (LocalRepository.getMap reads it back).
 */
fun <K, V> SharedPreferences.save(key: String, value: Map<K, V>) {
    val json = Moshi.Builder().build().adapter<Map<K, V>>(Map::class.java).toJson(value)
    edit().putString(key, json).apply()
}

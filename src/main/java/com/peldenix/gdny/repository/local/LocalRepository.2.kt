package com.peldenix.gdny.repository.local

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.peldenix.gdny.util.extensions.save

/**
 * Returns null only when the key is absent; a stored string that parses to JSON null throws from
 * the non-null assertion instead.
 */
private inline fun <reified K, reified V> LocalRepository.getMap(key: String): Map<K, V>? {
    val sharedPrefString = this.getSharedPreferences()?.getString(key, null)
    if(sharedPrefString != null) {
        Moshi.Builder().build().adapter<Map<K, V>>(Types.newParameterizedType(Map::class.java, K::class.java, V::class.java)).fromJson(sharedPrefString)!!.let { return it }
    }

    return null
}

/**
 * True only when the stored "lounge_user_idx_" value is exactly -1.
 */
fun LocalRepository.isProvisionalMember(): Boolean {
    val memberType = getLong("lounge_user_idx_")

    return memberType == -1L
}

/**
 * A missing locale counts as not global, the same as "KR"; any other value, including an empty
 * one, counts as global.
 */
fun LocalRepository.isGlobal() = when(get("lounge_user_locale_")) {
    null -> false
    "KR" -> false
    else -> true
}

fun <K, V> LocalRepository.save(key: String, value: Map<K, V>) {
    checkNotNull(getSharedPreferences())
    getSharedPreferences()?.save(key, value)
}

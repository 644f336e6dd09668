/*
 * Returns the first saved account whose serverUrl exactly equals the url, or null. It reloads the
 * whole list on every call.
 */
package com.peldenix.gdny.repository.local

import com.peldenix.gdny.repository.local.model.GdnyAccount
import javax.inject.Inject

class GetGdnyAccountInteractor @Inject constructor(val repository: GdnyAccountsRepository) {
    fun get(url: String): GdnyAccount? {
        val list = repository.load()
        return list.find {
            url.equals(it.serverUrl)
        }
    }
}

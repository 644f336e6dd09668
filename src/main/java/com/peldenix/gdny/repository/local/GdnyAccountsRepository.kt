/*
 * A contract for the stored account list, where removal is keyed by serverUrl.
 */
package com.peldenix.gdny.repository.local

import com.peldenix.gdny.repository.local.model.GdnyAccount

interface GdnyAccountsRepository {
    fun load(): List<GdnyAccount>
    fun save(account: GdnyAccount)
    fun remove(serverUrl: String)
}

/*
 * Forwards account removal by server URL straight to the injected repository.
 */
package com.peldenix.gdny.repository.local

import javax.inject.Inject

class RemoveGdnyAccountInterector @Inject constructor(val repository: GdnyAccountsRepository) {
    fun remove(serverUrl: String) {
        repository.remove(serverUrl)
    }
}

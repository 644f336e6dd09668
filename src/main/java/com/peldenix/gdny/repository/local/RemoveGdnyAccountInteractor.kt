/*
 * Injectable wrapper that deletes the stored account for a server URL through
 * GdnyAccountsRepository.
 */
package com.peldenix.gdny.repository.local

import javax.inject.Inject

class RemoveGdnyAccountInteractor @Inject constructor(
        val repository: GdnyAccountsRepository){
    fun remove(serverUrl: String) {
        repository.remove(serverUrl)
    }
}

/*
 * Forwards saving an account to the injected repository, adding no checks or changes of its own.
 */
package com.peldenix.gdny.repository.local

import com.peldenix.gdny.repository.local.model.GdnyAccount
import javax.inject.Inject

class SaveGdnyAccountInteractor @Inject constructor(val repository: GdnyAccountsRepository) {
    fun save(account: GdnyAccount) {
        repository.save(account)
    }
}

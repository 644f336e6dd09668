package com.peldenix.gdny.repository

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

/**
 * Base of the repositories that call the main API: makeHeaders builds the request headers from
 * the account stored at the time of each call.
 */
open class BaseGdnyRepository(private val getGdnyAccountInteractor: GetGdnyAccountInteractor) {

    fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }
}

/*
 * Returns the value stored under the "lounge_nickname_" key in LocalRepository, which may be null.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.local.LocalRepository

class LoungeNicknameProvider(private val repository: LocalRepository): ()->String? {
    override fun invoke(): String? {
        return repository.get("lounge_nickname_")
    }

}

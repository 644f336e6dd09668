/*
 * Builds a new string-keyed call blocker on every call; the bridge uses it as a lazy initializer.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import com.peldenix.gdny.util.DuplicatedCallBlocker

internal object DuplicatedCallBlockerFactory : () -> DuplicatedCallBlocker<String> {
    override fun invoke(): DuplicatedCallBlocker<String> {
        return DuplicatedCallBlocker()
    }
}

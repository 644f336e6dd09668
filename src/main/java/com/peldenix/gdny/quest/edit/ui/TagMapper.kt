/*
 * Stateless function that maps a search term through the toTag extension.
 */
package com.peldenix.gdny.quest.edit.ui

import com.peldenix.gdny.util.extensions.toTag

internal object TagMapper : (String) -> String {
    override fun invoke(term: String): String = term.toTag()
}

package com.peldenix.gdny.search.ui

/**
 * Receives the interest code picked in the filter dialog: the code becomes the fragment's search
 * filter and the list reloads from its first page.
 */
class QuestTypeSelectedHandler(private val owner: FilterClickHandler) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        owner.fragment.lastUserId = code?.toLong()
        owner.fragment.resetPaging()
        owner.fragment.loadUsers()
    }
}

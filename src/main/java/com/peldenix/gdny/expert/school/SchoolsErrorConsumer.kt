/*
 * Turns a failed keyword search into an empty list, which leaves clSearchResult hidden.
 */
package com.peldenix.gdny.expert.school

import io.reactivex.functions.Consumer

class SchoolsErrorConsumer(
    private val viewModel: SchoolSearchViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel._searchedSchoolList.value = emptyList()
    }
}

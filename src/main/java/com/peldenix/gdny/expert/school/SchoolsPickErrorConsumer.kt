/*
 * On a failed pick request, clears both pick values so their observers hide clOurSchool and
 * clRecommendSchool.
 */
package com.peldenix.gdny.expert.school

import io.reactivex.functions.Consumer

class SchoolsPickErrorConsumer(
    private val viewModel: SchoolSearchViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel._ourSchool.value = null
        viewModel._recommendSchool.value = emptyList()
    }
}

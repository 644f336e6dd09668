/*
 * Copies a successful pick response into the view model.
 */
package com.peldenix.gdny.expert.school

import com.peldenix.gdny.repository.expert.domain.SchoolsPickResponse
import io.reactivex.functions.Consumer

class SchoolsPickSuccessConsumer(
    private val viewModel: SchoolSearchViewModel
) : Consumer<SchoolsPickResponse> {

    override fun accept(response: SchoolsPickResponse) {
        // A null result posts nothing, so no observer fires and earlier values stay.
        if (response.result == null)
            return

        response.result.also {
            // Each field updates only when present, so a missing my_school keeps the previous
            // school.
            if (it.my_school != null) {
                viewModel._ourSchool.value = it.my_school
            }

            if (it.picked_schools != null) {
                viewModel._recommendSchool.value = it.picked_schools
            }
        }
    }
}

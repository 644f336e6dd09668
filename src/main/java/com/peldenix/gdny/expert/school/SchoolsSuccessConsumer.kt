/*
 * Posts a search response's result to searchedSchoolList, whose observer then shows results and
 * hides the pick sections.
 */
package com.peldenix.gdny.expert.school

import com.peldenix.gdny.repository.expert.domain.SchoolsResponse
import io.reactivex.functions.Consumer

class SchoolsSuccessConsumer(
    private val viewModel: SchoolSearchViewModel
) : Consumer<SchoolsResponse> {
    override fun accept(response: SchoolsResponse) {
        viewModel._searchedSchoolList.value = response.result
    }

}

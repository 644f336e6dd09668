/*
 * Opens tutor search results for a subject, with false as the second argument. The query carries
 * concernId, the subject name as subject_code, the address parts joined by spaces and an empty
 * ordby. For example, subject X and address [A, B] give subject_code=X&addr=A B&ordby=.
 */
package com.peldenix.gdny.tutor.home.ui

import com.peldenix.gdny.tutor.result.ui.newIntentForTutorSearchResultActivity

class SubjectSearchFunction(private val homeFragment: TutorHomeFragment) : (String) -> Unit {
    override fun invoke(subjectName: String) {
        homeFragment.startActivity(homeFragment.context?.let { context ->
            context.newIntentForTutorSearchResultActivity(
                    homeFragment.concernId,
                    false,
                    "concern_id=${homeFragment.concernId}&subject_code=$subjectName&addr=${homeFragment.tutorHomeViewModel.address.joinToString (" ")}&ordby=&include_metas=csst,subject_code"
            )
        })
    }
}

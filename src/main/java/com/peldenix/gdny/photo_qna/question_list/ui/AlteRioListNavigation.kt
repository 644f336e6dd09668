/*
 * Builds intents that open AlteRioListActivity and copy the filter's type and its category,
 * subject and curriculum ids into extras. One variant is an extension on FragmentActivity and the
 * other takes a nullable Context.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForAlteRioListActivity(filter: TelteVoQuestionFilter? = TelteVoQuestionFilter.SolveQuestionFilter()): Intent {
    return Intent(this, AlteRioListActivity::class.java).apply {
        // If the filter is null, all four extras are still written, each with a null value. When
        // no filter is passed, a SolveQuestionFilter is used.
        putExtra("SCREEN_TYPE", filter?.type)
        putExtra("CATEGORY_ID", filter?.categoryId)
        putExtra("SUBJECT_ID", filter?.subjectId)
        putExtra("CURRICULUM_ID", filter?.curriculumId)
    }
}

fun newIntentForAlteRioListActivity(context: Context?, filter: TelteVoQuestionFilter? = TelteVoQuestionFilter.SolveQuestionFilter()): Intent {
    return Intent(context, AlteRioListActivity::class.java).apply {
        putExtra("SCREEN_TYPE", filter?.type)
        putExtra("CATEGORY_ID", filter?.categoryId)
        putExtra("SUBJECT_ID", filter?.subjectId)
        putExtra("CURRICULUM_ID", filter?.curriculumId)
    }
}

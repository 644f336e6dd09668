/*
 * Opens the tutor detail screen when a class row is tapped. The intent carries the class's
 * studies, class and concern ids, plus the concern's code text looked up from the concern id as a
 * string.
 */
package com.peldenix.gdny.tutor.result.ui

import app.concern.setting.ConcernSettingManager
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity

internal class ClassItemClickAction(private val fragment: TutorResultFragment2):(Classe)->Unit {
    override operator fun invoke(classItem: Classe) {
        fragment.startActivity(fragment.activity?.let {
            it.newIntentForTutorDetailActivity(
                classItem.studies_id,
                classItem.id,
                classItem.concern_id,
                ConcernSettingManager.getCodeToString(classItem.concern_id.toString())
            )
        })
    }
}

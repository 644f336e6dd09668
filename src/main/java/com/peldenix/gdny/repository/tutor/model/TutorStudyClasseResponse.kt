/*
 * Wraps the list of study-class records found under the study_classe key.
 */
package com.peldenix.gdny.repository.tutor.model

import com.peldenix.gdny.repository.common.model.Response

data class TutorStudyClasseResponse(
        val study_classe: List<TutorStudyClasse>?
) : Response()

/*
 * Describes a question list filter: each subclass fixes the type string, "solve" or "complete",
 * and leaves the category, subject and curriculum ids null unless given.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

sealed class TelteVoQuestionFilter(
    val type: String,
    val categoryId: Long?,
    val subjectId: Long?,
    val curriculumId: Long?) {
    class SolveQuestionFilter(
        categoryId: Long? = null,
        subjectId: Long? = null,
        curriculumId: Long? = null) :
            TelteVoQuestionFilter("solve", categoryId, subjectId, curriculumId)
    class CompleteQuestionFilter(
        categoryId: Long? = null,
        subjectId: Long? = null,
        curriculumId: Long? = null) :
            TelteVoQuestionFilter("complete", categoryId, subjectId, curriculumId)
}

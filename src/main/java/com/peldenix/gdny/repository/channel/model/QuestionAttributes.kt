/*
 * Mutable question text and type; question defaults to null and question_type to "text_answer".
 */
package com.peldenix.gdny.repository.channel.model

data class QuestionAttributes(
    var question: String? = null,
    var question_type: String? = "text_answer"
)

/*
 * Models one survey question with its text, value and type string, plus optional answer choices,
 * default, max and min.
 */
package com.peldenix.gdny.repository.wai.model

data class Survey(
                        val description: String,
                        val question: String,
                        val value: String,
                        val type: String,
                        val answer: List<Answer>? = null,
                        val default: String? = null,
                        val max: Int? = null,
                        val min: Int? = null) {
    /**
     * String constants naming the question types the type field can be matched against.
     */
    companion object {
        const val TYPE_SCHOOL_SCORE = "school_score"
        const val TYPE_SCHOOL_NUMBER = "school_number"
        const val TYPE_FLOAT = "float"
        const val TYPE_TEXT = "text"
        const val TYPE_LIST = "list"
    }
}

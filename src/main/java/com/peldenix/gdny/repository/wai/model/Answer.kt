/*
 * Holds one answer choice: its numeric value and display title.
 */
package com.peldenix.gdny.repository.wai.model

data class Answer(
        val value: Int,
        val title: String)

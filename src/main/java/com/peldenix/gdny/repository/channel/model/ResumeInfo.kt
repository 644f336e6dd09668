/*
 * Holds a permission flag, defaulting to false, and optional question attributes, defaulting to
 * null.
 */
package com.peldenix.gdny.repository.channel.model

data class ResumeInfo(var permission : Boolean = false,
                      var questions_attributes : List<QuestionAttributes>? = null)

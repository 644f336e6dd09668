/*
 * Resume holding questions for a channel; id and channel_id default to -1 rather than null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.channel.model.QuestionAttributes

data class Resume(val id: Long? = -1L,
                  val channel_id: Long? = -1L,
                  val name: String? = null,
                  val questions: List<QuestionAttributes>? = null)

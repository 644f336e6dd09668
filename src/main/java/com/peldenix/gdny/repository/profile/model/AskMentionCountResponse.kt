/*
 * A Response subclass holding a nullable mentioned-question count that defaults to 0.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class AskMentionCountResponse (val mentioned_questions_count: Int? = 0): Response()

/*
 * Common Response extended with a nullable sid that callers must null-check.
 */
package com.peldenix.gdny.repository.expert.domain

import com.peldenix.gdny.repository.common.model.Response

data class AcceptConsultingResponse(val sid: String?): Response()

/*
 * Extends Response with a list of Category values under consulting_codes.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Generated equals and hashCode compare only consulting_codes, not inherited Response state.
 */
data class ConsultingSubjectResponse(val consulting_codes: List<Category>):Response()

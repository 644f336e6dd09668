/*
 * Response subtype carrying one optional Order, defaulting to null.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class MeetApplyResponse(
        val order: Order? = null): Response() {

}

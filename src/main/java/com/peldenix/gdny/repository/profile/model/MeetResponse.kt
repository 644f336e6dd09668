/*
 * Response subtype carrying one optional Meet, defaulting to null.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class MeetResponse(
        val meet: Meet? = null
):Response()

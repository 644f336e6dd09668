/*
 * Carries a float amount and an integer rate as a Response.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class MeetCompleteResponse (val amount: Float, val rate:Int) : Response()

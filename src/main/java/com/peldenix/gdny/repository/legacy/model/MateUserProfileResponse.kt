/*
 * Response wrapping a required MateRecommand in its user field.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MateUserProfileResponse(
        val user: MateRecommand
) : Response()

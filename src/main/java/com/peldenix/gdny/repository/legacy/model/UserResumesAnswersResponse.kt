/*
 * Extends Response with a user_resume list that itself may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UserResumesAnswersResponse(val user_resume:List<UserResume>?):Response()

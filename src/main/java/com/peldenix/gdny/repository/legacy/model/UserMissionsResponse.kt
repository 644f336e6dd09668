/*
 * Carries a possibly null list of user missions plus inherited Response members.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UserMissionsResponse(val user_missions:List<UserMission>?):Response()

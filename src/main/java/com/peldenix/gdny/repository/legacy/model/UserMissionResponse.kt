/*
 * Carries one user mission, possibly null, alongside the inherited Response members.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UserMissionResponse(val user_mission:UserMission?):Response()

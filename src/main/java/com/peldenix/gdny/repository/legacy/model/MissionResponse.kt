/*
 * Carries one Mission, under study_mission, as a Response subclass value.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.common.model.Response

data class MissionResponse(
        val study_mission : Mission) : Response()

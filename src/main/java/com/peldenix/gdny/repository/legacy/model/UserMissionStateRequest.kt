/*
 * Wraps a mission state model under the board property of the request.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserMissionStateRequest(val board:MissionStateModel)

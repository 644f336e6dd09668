/*
 * Response subclass carrying a nullable list of study missions as its only own property.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.common.model.Response

data class MissionsResponse (val study_missions: List<Mission>?) : Response() {

}

/*
 * Extends Response with specialists, a nullable list of User values.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class SpecialistsResponse (val specialists: List<User>?) : Response()

/*
 * Carries one User inside a Response subclass, with data-class equality and copy.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

data class MyProfileResponse(val user: User) : Response()

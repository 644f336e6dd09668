/*
 * Plain Response subclass holding one UserAuthentication, not declared as a data class.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

class UserAuthenticationResponse(val user_authentication: UserAuthentication) : Response()

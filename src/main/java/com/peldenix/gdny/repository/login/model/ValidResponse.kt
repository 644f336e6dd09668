/*
 * Holds a message, a result string and an optional Meta; every field may be null.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class ValidResponse(val message: String?
                         ,val result: String?,
                         val meta: Meta?)

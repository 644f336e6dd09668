/*
 * Response subtype holding a single integer level in its user_level field.
 */
package com.peldenix.gdny.repository.wai.model

import com.peldenix.gdny.repository.common.model.Response

data class LevelResponse(val user_level: Int) : Response()

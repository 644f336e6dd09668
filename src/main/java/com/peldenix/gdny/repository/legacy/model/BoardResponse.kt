/*
 * Response wrapping one required Board in its board field.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class BoardResponse(
        val board: Board
) : Response()

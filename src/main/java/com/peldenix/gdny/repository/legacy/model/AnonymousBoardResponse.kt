/*
 * Response wrapping a single required anonymous board, reusing the common Board model.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class AnonymousBoardResponse(
        val anonymous_board: Board
) : Response()

/*
 * Callback interface that receives the Board a user clicked.
 */
package com.peldenix.gdny.quest.detail.function

import com.peldenix.gdny.repository.common.model.Board

interface BoardClickListener {
    fun onClick(board: Board)
}

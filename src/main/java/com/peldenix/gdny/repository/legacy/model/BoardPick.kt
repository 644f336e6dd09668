package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board

/**
 * One pick block of the material tab: a titled list of boards whose pick_type decides the row
 * layout.
 */
data class BoardPick(val title: String?,
                     val description: String?,
                     val pick_type: String?,
                     val items: List<Board>?)

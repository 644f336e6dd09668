/*
 * Holds an optional list of Board picks; null differs from an empty list.
 */
package com.peldenix.gdny.repository.material.model

import com.peldenix.gdny.repository.common.model.Board

data class BoardPicksResponse(val picks: List<Board>?)

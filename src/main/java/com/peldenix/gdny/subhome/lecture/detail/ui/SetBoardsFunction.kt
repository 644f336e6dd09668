/*
 * Function object that hands a list of boards to the fragment's setBoards.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import com.peldenix.gdny.repository.common.model.Board

internal class SetBoardsFunction(private val fragment: LectureDetailFragment) : (List<Board>) -> Unit {

    override fun invoke(boards: List<Board>) = fragment.setBoards(boards)
}

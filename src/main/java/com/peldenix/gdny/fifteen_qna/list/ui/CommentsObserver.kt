/*
 * Hands each observed pair of board list and Int to the view model's updateComments as two
 * arguments, and does nothing while the fragment has no view model.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Board

class CommentsObserver(private val fragment: LandeMexFragment): Observer<Pair<List<Board>, Int>> {

    override fun onChanged(value: Pair<List<Board>, Int>) {
        fragment.viewModel?.updateComments(value.first, value.second)
    }
}

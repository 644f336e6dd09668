/*
 * Builds a LandeMexFragment whose arguments bundle holds the board, media and category ids and the
 * list position.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

object LandeMexFragmentFactory {
    @JvmStatic
    fun newLandeMexFragment(boardId: Long, mediaId: Long, categoryId: Long, position: Int): Fragment {
        val fragment = LandeMexFragment()
        // Arguments are set before the fragment is attached, so the framework keeps them when it
        // recreates the fragment.
        fragment.arguments = Bundle().apply {
            putLong("EXTRA_BOARD_ID", boardId)
            putLong("EXTRA_MEDIA_ID", mediaId)
            putLong("EXTRA_CATEGORY_ID", categoryId)
            putInt("EXTRA_POSITION", position)
        }
        return fragment
    }
}

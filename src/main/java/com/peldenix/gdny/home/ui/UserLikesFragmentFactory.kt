/*
 * Creates a UserLikesFragment whose arguments carry the board id under the key readBoardIdArgument
 * reads.
 */
package com.peldenix.gdny.home.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

fun newIntentForUserLikesFragment(boardId: Long): Fragment {
    val fragment = UserLikesFragment()
    fragment.arguments = Bundle(1).apply {
        putLong("INTENT_BOARD_ID", boardId)
    }
    return fragment
}

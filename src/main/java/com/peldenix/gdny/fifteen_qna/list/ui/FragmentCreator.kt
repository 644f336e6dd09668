/*
 * Builds the fragment on demand, reading the activity's board, media, category and position when
 * invoked, not when constructed.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.fragment.app.Fragment

internal class FragmentCreator(private val activity: LandeMexActivity) : () -> Fragment {

    override fun invoke(): Fragment {
        return LandeMexFragmentFactory.newLandeMexFragment(
            activity.boardId,
            activity.mediaId,
            activity.categoryId,
            activity.listPosition
        )
    }
}

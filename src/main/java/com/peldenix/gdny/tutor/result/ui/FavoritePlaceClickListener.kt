/*
 * Handles a tap on the location text by asking the view model for favorite places.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View

internal class FavoritePlaceClickListener(private val fragment: TutorResultFragment2):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.tutorResultViewModel.getFavoritePlace()
    }

}

/*
 * Forwards a clicked image URL to the fragment's image-click handler.
 */
package com.peldenix.gdny.tutor.detail.ui

internal class ImageClickHandler(private val fragment: TutorDetailFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        fragment.onClickImage(url)
    }

}

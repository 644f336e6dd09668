/*
 * Stores the value as the camera's photo filter name, and any value that is not a String sets the
 * filter to null.
 */
package com.peldenix.gdny.calltoaction.view

/**
 * 사진 필터링처리
 *
 */
internal class PhotoFilterSetter(private val owner: CallToActionFragment) : (Any?) -> Unit {

    override fun invoke(filter: Any?) {
        owner.cameraFragment.photoFilter = (filter as? String)
    }

}

/*
 * Callbacks for taps on a tutor detail's video, profile, image and board; every argument is
 * nullable.
 */
package com.peldenix.gdny.tutor.detail.ui

interface TutorDetailClickListener {
    fun onClickVideo(isParticipant: Boolean?, videoUrl: String?)
    fun onClickProfile(userId: Long?)
    fun onClickImage(imageUrl: String?)
    fun onClickBoard(boardId: Long?)
}

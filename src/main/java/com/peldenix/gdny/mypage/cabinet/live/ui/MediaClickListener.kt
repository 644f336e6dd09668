/*
 * Routes grid item events. A tap opens the VOD player, modify opens the upload screen with the
 * medium, and delete passes the medium's id to `deleteMedia`. Navigation is skipped when the
 * fragment has no activity.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import app.ui.list.MediumAdapter

class MediaClickListener(private val fragment: CabinetPostsFragment) : MediumAdapter.MediumEventListener {
    override fun onItemClick(data: Medium) {
        fragment.activity?.let {
            it.startActivity(it.newIntentForVODPlayerActivity(data))
        }
    }

    override fun onModifyClick(data: Medium) {
        fragment.activity?.let {
            it.startActivity(it.newIntentForFileUploadActivity(data))
        }
    }

    override fun onDeleteClick(data: Medium) {
        fragment.deleteMedia(data.id)
    }
}

/*
 * Routes the list adapter's like, live and profile clicks through the fragment's
 * checkProvisionalMember, so no action runs directly from the click.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.fifteen_qna.list.adapters.LandeMexListAdapter
import com.peldenix.gdny.repository.legacy.model.Medium

class LiveMediaHolder(internal val fragment: LandeMexFragment): LandeMexListAdapter.MediaEventListener {

    override fun onLikeClick(medium: Medium, position: Int) {
        // Likes are passed as a LikeLiveMediaAction that receives this holder; fragment is
        // internal, so other classes in the module can reach it.
        fragment.checkProvisionalMember(LikeLiveMediaAction(this, medium, position))
    }

    override fun onLiveClick(medium: Medium, position: Int) {
        fragment.checkProvisionalMember {
            fragment.openLive(medium, position)
        }
    }

    override fun onProfileClick(medium: Medium, position: Int) {
        fragment.checkProvisionalMember {
            // The owner id is null when the medium has no owner.
            fragment.openProfile(medium.owner?.id, position)
        }
    }
}

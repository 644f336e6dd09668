/*
 * Handles taps on a follow toggle. The toggle's new checked state picks requestFollow or
 * requestUnfollow for the owner's id.
 */
package com.peldenix.gdny.play.player

import android.view.View
import android.widget.ToggleButton
import com.peldenix.gdny.repository.legacy.model.Owner

class FollowClickListener(val owner: Owner,val view: View,val activity:StreamingPlayerActivity) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        val checked = (clicked as ToggleButton).isChecked
        // The action holds the new state, so the presenter can call it to set the toggle back to
        // its state before the click.
        val toggleAction = SetFollowToggleAction(this,checked)

        if(!checked) {
            activity.presenter.requestUnfollow(owner.id,toggleAction)
        }
        else{
            activity.presenter.requestFollow(owner.id,toggleAction)
        }
    }
}

/*
 * Click handler that hands the binder's channel to the fragment's
 * questTypeSubFunction2.questTypeToJoinFunction to join.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View

class JoinClickListener constructor(
    val binder: ParticipationButtonBinder
): View.OnClickListener {
    override fun onClick(v: View) {
        binder.fragment.questTypeSubFunction2.questTypeToJoinFunction(binder.channel)
    }
}

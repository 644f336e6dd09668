/*
 * Makes the follow icon in the fragment's view visible when invoked. host.view!! throws if the
 * fragment has no view at that moment, for example after the view is destroyed.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import android.widget.ImageView
import com.peldenix.talvaren.R

internal class ShowFollowIconLambda(host: MyPageFragment) : Function0<Unit> {
    private val host:MyPageFragment
    init {
        this.host = host
    }
    override fun invoke() {
        host.view!!.findViewById<ImageView>(R.id.iv_follow).visibility = View.VISIBLE
    }
}

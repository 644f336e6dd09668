package com.peldenix.gdny.mypage.ui.talvaren

import app.feed.adapter4.FeedAdapter as ProfileTalvarenAdapter

/**
 * Lazy initializer; touching the listeners here creates them on first adapter access.
 */
internal class AdapterInitializer(private val fragment: TalvarenFragment) : () -> ProfileTalvarenAdapter {
    override fun invoke(): ProfileTalvarenAdapter = ProfileTalvarenAdapter(fragment.itemClickListener, fragment.showAllListener)
}

package com.peldenix.gdny.quest.timeline.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

/**
 * Hosts the notice timeline of one quest. The quest id and user type travel in the extras written
 * by newIntentForQuestTimeNoticeListActivity and are read back by TimeNoticeArgsProvider.
 */
class QuestTimeNoticeListActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment_container)
        addFragment("NoticeTimelineFragment", R.id.container, TimeNoticeArgsProvider(this))
    }
}

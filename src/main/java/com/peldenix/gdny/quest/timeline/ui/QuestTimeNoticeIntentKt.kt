/*
 * Builds the Intent that opens QuestTimeNoticeListActivity, carrying the quest id and user type as
 * extras. Both overloads build the same intent. Since FragmentActivity is a Context, the more
 * specific first overload is chosen when the receiver is an activity.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForQuestTimeNoticeListActivity(channelId : Long?, userType : String?): Intent =
        Intent(this, QuestTimeNoticeListActivity::class.java)
                .apply {
                    // These keys must match the ones TimeNoticeArgsProvider reads back from the
                    // intent.
                    putExtra("EXTRA_QUEST_ID", channelId)
                    putExtra("USER_TYPE",userType)

                }
fun Context.newIntentForQuestTimeNoticeListActivity(channelId : Long?, userType : String?): Intent =
        Intent(this, QuestTimeNoticeListActivity::class.java)
                .apply {
                    putExtra("EXTRA_QUEST_ID", channelId)
                    putExtra("USER_TYPE",userType)

                }

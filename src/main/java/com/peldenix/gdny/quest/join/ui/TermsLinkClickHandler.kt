/*
 * On each click, opens the quest terms URL in the web view activity. It does nothing when the
 * fragment has no activity.
 */
package com.peldenix.gdny.quest.join.ui

import app.config.ServerUrls
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import io.reactivex.functions.Consumer

class TermsLinkClickHandler(
        private val fragment: QuestJoinFragment
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        fragment.run {
            activity?.let { activity ->
                startActivity(activity.newIntentForWebViewActivity(
                        ServerUrls.URL_QUEST_TERMS))
            }
        }
    }

}

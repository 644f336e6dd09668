/*
 * Routes a show-all request by feed section: MASTER switches MainActivity's navigation to item
 * index 1, QUEST opens the quest home screen, and other types are ignored.
 */
package app.feed.timeline2

import app.curate.module2.TelteVoHomeAdapter
import app.teltevo.hot.listeners.ShowAllListener
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.quest.home.ui.newIntentForQuestHomeActivity

class ShowAllClickListener(private val fragment: TelteVoHotFragment) : ShowAllListener {
    override fun onShowAll(type: TelteVoHomeAdapter.FeedViewType) {
        when (type) {
            // The cast is checked, so a host other than MainActivity makes MASTER do nothing.
            TelteVoHomeAdapter.FeedViewType.MASTER -> fragment.activity?.let { activity ->
                (activity as? MainActivity)?.selectedNavItem(1)
            }
            TelteVoHomeAdapter.FeedViewType.QUEST -> fragment.activity?.let { activity ->
                activity.startActivity(activity.newIntentForQuestHomeActivity())
            }
            else -> {
            }
        }
    }
}

/*
 * Callback fired with the feed view type whose full list is requested.
 */
package app.teltevo.hot.listeners

import app.curate.module2.TelteVoHomeAdapter

interface ShowAllListener {
    fun onShowAll(viewType: TelteVoHomeAdapter.FeedViewType)
}

package app.feed.timeline2

import android.net.Uri

/**
 * Runs after a 15s video answer was posted from the hot list; the uri is not needed, the hot
 * feed is reloaded so the new answer shows.
 */
class ViewWrapper(private val fragment: TelteVoHotFragment) : (Uri) -> Unit {
    override fun invoke(result: Uri) {
        fragment.viewModel.refreshTelteVoHotFeeds()
    }
}

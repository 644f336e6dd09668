package app.feed.timeline2

/**
 * Runs after a text answer was posted from the hot list; the text is not needed, the hot feed is
 * reloaded so the new answer shows.
 */
class RequestClickListener(private val fragment: TelteVoHotFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        fragment.viewModel.refreshTelteVoHotFeeds()
    }
}

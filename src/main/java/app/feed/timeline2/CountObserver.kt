/*
 * Passes each story count emitted by the observed LiveData to the fragment.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer

internal class CountObserver(private val fragment: TelteVoHomeFragment) : Observer<Long> {
    override fun onChanged(t: Long) {
        fragment.setStoryCount(t)
    }
}

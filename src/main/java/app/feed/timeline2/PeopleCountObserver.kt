/*
 * Passes each emitted people count straight to the fragment's setPeopleCount.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer

internal class PeopleCountObserver(private val fragment: TelteVoHomeFragment) : Observer<Long> {
    override fun onChanged(t: Long) {
        fragment.setPeopleCount(t)
    }
}

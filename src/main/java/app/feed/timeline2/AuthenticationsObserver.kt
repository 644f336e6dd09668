/*
 * Forwards each emitted list of authentication ids, which may be null, to the fragment's toolbar
 * state.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer

internal class AuthenticationsObserver(private val fragment: TelteVoHomeFragment) : Observer<List<Long>> {
    override fun onChanged(t: List<Long>?) {
        fragment.setToolbarAuthenticationState(t)
    }
}

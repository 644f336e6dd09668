/*
 * Copies each observed loading flag into the fragment's interestsLoading field.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer

class LoadingObserver(val fragment: TelteVoHomeFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.interestsLoading = t
    }
}

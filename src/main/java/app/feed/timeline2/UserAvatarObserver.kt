/*
 * Passes each User from the observed data to setUserAvatar on the home fragment, which loads the
 * avatar.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

class UserAvatarObserver(private val fragment: TelteVoHomeFragment) : Observer<User> {
    override fun onChanged(t: User) {
        fragment.setUserAvatar(t)
    }
}

/*
 * Writes the user's nickname into the name view through a formatted resource string, bolding a
 * leading range sized to the nickname.
 */
package app.meet.fragment.di

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.boldSpannable

class MyNameObserver(private val fragment: MeetHomeFragment): Observer<User> {
    override fun onChanged(user: User) {
        (fragment.`_$_findCachedViewById`(R.id.text_name) as TextView?)?.run {
            text = when(user.nickname){
                // With no nickname, an empty string fills the format and the bounds passed are 0
                // and 1.
                null -> {
                    fragment.getString(R.string.meet_home_my_name, "")
                            .boldSpannable(0, 1)
                }
                else -> {
                    // Passes 0 and the nickname length as boldSpannable's bounds, for example 0
                    // and 4 for a four-letter nickname.
                    fragment.getString(R.string.meet_home_my_name, user.nickname)
                            .boldSpannable(0, user.nickname?.length ?: 1)
                }
            }
        }
    }
}

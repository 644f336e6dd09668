/*
 * On each Unit emission, asks the listener, when one is set, to open the profile of the user fixed
 * at construction time.
 */
package app.expert.talvaren.ui

import app.expert.feed.ExpertClickListener
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer

internal class ProfileClickConsumerAlt(private val presenter: BoardAdapter.ProfileViewHolder, private val user: User, private val listener: ExpertClickListener?) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        listener?.onGoProfileClick(user)
    }
}

/*
 * Paged list adapter that creates a user info view holder for each row, passing along the
 * repository, shared disposable and enabled flag, and binds each loaded user with the click
 * listener.
 */
package app.expert.feed

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository

class UserAdapter(val localRepository: LocalRepository, private val disposable: io.reactivex.disposables.CompositeDisposable, private val listener : ExpertClickListener, private val enabled : Boolean = false): PagedListAdapter<User, ExpertInfoViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = UserDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertInfoViewHolder {
        return ExpertInfoViewHolder(parent,localRepository, disposable,enabled)
    }

    override fun onBindViewHolder(holder: ExpertInfoViewHolder, position: Int) {
        val user = getItem(position)
        // getItem returns null for placeholders that are not loaded yet; those rows stay unbound
        // until the data arrives and the adapter rebinds them.
        if (user != null) {
            holder.bind(user, listener)
        }
    }
}

/*
 * Sets usersExist to true when a users response reports a positive total count and treats a null
 * count as zero; for example, null or 0 gives false and 4 gives true.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.functions.Consumer

internal class UsersCountConsumer(private val parent: UsersCountTransformer) : Consumer<UsersResponse> {
    override fun accept(res: UsersResponse) {
        parent.viewModel.usersExist.value = (res.meta.total_count ?: 0L) > 0L
    }
}

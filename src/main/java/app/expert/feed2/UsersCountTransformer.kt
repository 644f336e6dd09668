/*
 * Applies the view model's shared transformer to users responses, then records each one through
 * UsersCountConsumer and passes it on unchanged; createUsersPagedList hands it to the data source
 * factory.
 */
package app.expert.feed2

import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class UsersCountTransformer(internal val viewModel: ExpertUserFeedViewModel) : ObservableTransformer<UsersResponse, UsersResponse> {
    override fun apply(upstream: Observable<UsersResponse>): Observable<UsersResponse> =
        upstream.compose(viewModel.createObservableTransformer()).doOnNext(UsersCountConsumer(this))
}

/*
 * Picks the first favorite place whose is_public flag equals 1 and posts it as the selected place;
 * when no place matches, selectPlace keeps its previous value.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.tutor.model.FavoritePlaceResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FavoritePlaceConsumer(private val viewModel: TutorHomeViewModel): Consumer<FavoritePlaceResponse> {
    override fun accept(response: FavoritePlaceResponse) {
        response.places.firstOrNull { it.is_public == 1 }?.let {
            viewModel.selectPlace.postValue(it)
        }
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}

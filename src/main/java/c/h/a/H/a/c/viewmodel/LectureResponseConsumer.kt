/*
 * Logs the lecture response and stores its lecture in the view model's lecture field. It uses
 * setValue, so it must run on the main thread.
 */
package c.h.a.H.a.c.viewmodel

import com.peldenix.gdny.repository.legacy.model.LectureResponse

import timber.log.Timber

import io.reactivex.functions.Consumer

class LectureResponseConsumer(private val viewModel: LectureDetailViewModel): Consumer<LectureResponse> {
    override fun accept(response: LectureResponse) {
        Timber.d("LectureDetailFragment getLecture $response")
        viewModel.lecture.value = response.lecture
    }
}

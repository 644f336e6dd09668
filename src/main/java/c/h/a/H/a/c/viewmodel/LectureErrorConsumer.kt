/*
 * Clears lecture to null when the lecture request fails. It uses setValue, so it must run on the
 * main thread.
 */
package c.h.a.H.a.c.viewmodel

import io.reactivex.functions.Consumer

class LectureErrorConsumer(private val viewModel: LectureDetailViewModel): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.lecture.value = null
    }
}

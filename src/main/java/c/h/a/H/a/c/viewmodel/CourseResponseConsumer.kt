/*
 * Stores the lecture list from a course response into courseLectures. It uses setValue, so it must
 * run on the main thread.
 */
package c.h.a.H.a.c.viewmodel

import com.peldenix.gdny.repository.legacy.model.CourseResponse

import timber.log.Timber

import io.reactivex.functions.Consumer

class CourseResponseConsumer(private val viewModel: LectureDetailViewModel): Consumer<CourseResponse> {
    override fun accept(response: CourseResponse) {
        Timber.d("LectureDetailFragment getCourse $response")
        viewModel.courseLectures.value = response.result.lectureList
    }
}

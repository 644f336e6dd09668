/*
 * Loads the data for a lecture detail screen and exposes each result through its own
 * MutableLiveData. Each fetch method passes a repository Observable through
 * createObservableTransformer and subscribes it. It adds the subscription to compositeDisposable
 * and routes success and failure to small Consumer classes that write back into these fields.
 * Observers never receive failures as errors: lecture and courseLectures become null, the
 * memberships become false, and bookmark takes the opposite of the requested state.
 */
package c.h.a.H.a.c.viewmodel

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.CourseLecture

import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import javax.inject.Inject

class LectureDetailViewModel
@Inject
internal constructor(private val repository: Repository) : BaseViewModel() {

    // Set to null when the lecture request fails. hasPresence reads this field.
    val lecture: MutableLiveData<Lecture> = MutableLiveData()
    // After a request, holds the requested state on an "ok" reply, and the opposite state on any
    // other reply or on an error.
    val bookmark: MutableLiveData<Boolean> = MutableLiveData()
    // False when the user membership request fails.
    val membershipForUser: MutableLiveData<Boolean> = MutableLiveData()
    // False when the course membership request fails.
    val membershipForCourse: MutableLiveData<Boolean> = MutableLiveData()
    // Null after a failed course request.
    val courseLectures: MutableLiveData<List<CourseLecture>> = MutableLiveData()

    fun checkMembershipForCourse(courseId: Long) {
        compositeDisposable += repository.getMembershipForCourse(courseId)
            .compose(createObservableTransformer())
            .subscribe(MembershipForCourseConsumer(this), MembershipForCourseErrorConsumer(this))
    }

    fun checkMembershipForUser() {
        compositeDisposable += repository.getMembershipForUser()
            .compose(createObservableTransformer())
            .subscribe(MembershipForUserConsumer(this), MembershipForUserErrorConsumer(this))
    }

    // Returns false until a lecture has loaded, and also when current_user_actions or presence is
    // null.
    fun hasPresence(): Boolean = lecture.value?.current_user_actions?.presence ?: false

    // A true request adds a bookmark and a false request deletes one. Both paths share the same
    // consumers, which are told which state was requested.
    fun updateBookmarks(lectureId: Long, bookmarkRequested: Boolean) {
        compositeDisposable += (if (bookmarkRequested) {
            repository.lectureBookmarks(lectureId)
        } else {
            repository.deleteLectureBookmarks(lectureId)
        }).compose(createObservableTransformer())
            .subscribe(BookmarkConsumer(this, bookmarkRequested), BookmarkErrorConsumer(this, bookmarkRequested))
    }

    fun getCourseLectures(courseId: Long) {
        Timber.d("LectureDetailFragment getCourse $courseId")
        compositeDisposable += repository.getCourse(courseId)
            .compose(createObservableTransformer())
            .subscribe(CourseResponseConsumer(this), CourseErrorConsumer(this))
    }

    // courseId may be null and is passed to the repository unchanged.
    fun getLecture(lectureId: Long, courseId: Long?) {
        Timber.d("LectureDetailFragment getLecture $lectureId")

        compositeDisposable += repository.getLecture(lectureId, courseId)
            .compose(createObservableTransformer())
            .subscribe(LectureResponseConsumer(this), LectureErrorConsumer(this))
    }
}

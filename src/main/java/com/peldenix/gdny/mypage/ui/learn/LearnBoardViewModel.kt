/*
 * Holds the data for a user's learn board screen and drives its network calls through three
 * injected repositories, adding each Rx subscription to compositeDisposable. fetchLearnChain loads
 * the six section counts in one chain. fetchPost pages through the user's posts, with currentPage
 * and totalPage as the shared paging state. The three bookmark methods pick an add or a delete
 * call from isChecked. Results go to small consumer objects that receive this view model or the
 * caller's listener, not to inline lambdas.
 */
package com.peldenix.gdny.mypage.ui.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.meet.content.ContentPage
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import com.peldenix.gdny.repository.storageBox.StorageBoxRepository
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LearnBoardViewModel @Inject constructor(
    private val repository: Repository,
    private val storageBoxRepository: StorageBoxRepository,
    private val profileLearnRepository: ProfileLearnRepository
    ) : BaseViewModel()  {


    /**
     * 요청 수, 라이브, 노하우/파일, 튜터링, VOD, 강의 정보를 한번에 가져온다.
     */
    fun fetchLearnChain(userId: Long) {
        // concatArrayEager subscribes to all six sources at once but emits their results in
        // argument order, so the list handed to LearnCountsConsumer is always request count, live,
        // quarovex/files, tutoring, VOD, lectures.
        compositeDisposable += Observable.concatArrayEager(
            fetchRequestCount(),
            fetchLiveModules(userId),
            fetchQuarovexFiles(userId),
            fetchTutorings(userId),
            fetchVods(userId),
            fetchLectures(userId)
        )
            .compose(createObservableTransformer())
            .toList()
            .subscribe(
                LearnCountsConsumer(this, userId),
                LearnLogErrorConsumer
            )

    }

    internal val curateItems: ArrayList<ContentPage> = ArrayList()
    /**
     * Mutable holders are internal so consumer classes in this module can post to them, while
     * screens read them through the LiveData getters.
     */
    internal val _curateData = MutableLiveData<List<ContentPage>>()
    val curateData: LiveData<List<ContentPage>>
        get() = _curateData
    /**
     * Paging state for fetchPost; both values go back to 1 whenever page 1 is requested.
     */
    var currentPage = 1L
    var totalPage = 1L

    internal val _postData = MutableLiveData<List<Board>>()
    val postData: LiveData<List<Board>>
        get() = _postData

    /**
     * 사용자의 포스트를 가져온다.
     *
     */
    fun fetchPost(userId: Long,page: Long = 1,size:Long = 10) {


        // -1 is treated as no user: the call returns before paging state or the network is
        // touched.
        if(userId == -1L) return

        // Page 1 means a fresh load, so paging state is reset before the request and later pages
        // leave it alone; for example fetchPost(7) resets both values, while fetchPost(7, 3) keeps
        // them.
        if(page == 1L){
            currentPage = 1
            totalPage = 1
        }

        // page and size go straight to the repository, so the defaults ask for page 1 with 10
        // posts; results go to BoardsConsumer along with this view model.
        compositeDisposable += profileLearnRepository.getPost(userId,page,size)
            .compose(createObservableTransformer())
            .subscribe(
                BoardsConsumer(this),
                IgnoreErrorConsumer
            )

    }

    /**
     * 보드 북마크를 추가하거나 해제한다.
     */

    fun onBoardBookmark(id: Long,isChecked: Boolean,listener: (Boolean) -> Unit){
        // When isChecked is true the delete call is made, otherwise the save call; the listener
        // and isChecked are both handed on to LoadingToggleConsumer.
        compositeDisposable += (if(isChecked) repository.deleteBoardMessage(id)
                                else repository.saveBoardMessage(id))
            .compose(createObservableTransformer())
            .subscribe(
                LoadingToggleConsumer(listener,isChecked),
                RequestErrorLogConsumer
            )
    }
    internal val _countData = MutableLiveData<Int>()
    val countData: LiveData<Int>
        get() = _countData

    /**
     * 강의를 북마크 한다.
     */
    fun onLectureBookMark(id: Long,isChecked:Boolean,listener:(Boolean) -> Unit){
        // This is the same choice as onBoardBookmark, written the other way round: isChecked false
        // adds the lecture bookmark and true deletes it.
        compositeDisposable += (if(!isChecked) repository.lectureBookmarks(id)
                                else repository.deleteLectureBookmarks(id))
            .compose(createObservableTransformer())
            .subscribe(
                FlagToggleConsumer(listener,isChecked),
                ReportErrorLogConsumer
            )

    }

    /**
     * 튜터링 수업 북마크를 추가하거나 해제한다.
     */
    fun onTutoringBookMark(id:Long, isChecked: Boolean, listener: (Boolean) -> Unit){
        // isChecked true deletes the study class bookmark and false adds it; RefreshToggleConsumer
        // gets the listener and the same flag.
        compositeDisposable += (if(isChecked) storageBoxRepository.deleteBookmarkStudyClass(id)
                                else storageBoxRepository.bookmarkStudyClass(id))
            .compose(createObservableTransformer())
            .subscribe(
                RefreshToggleConsumer(listener,isChecked),
                TutoringBookmarkErrorConsumer
            )
    }

    /**
     * Each fetch helper wraps a single profileLearnRepository call, so fetchLearnChain can list
     * its sources in the order their results must appear.
     */
    private fun fetchVods(userId: Long) = profileLearnRepository.getVods(userId)

    private fun fetchQuarovexFiles(userId: Long) = profileLearnRepository.getQuarovexNFiles(userId)

    private fun fetchLiveModules(userId: Long) = profileLearnRepository.getLiveModule(userId)

    private fun fetchTutorings(userId: Long) = profileLearnRepository.getTutoring(userId)

    private fun fetchLectures(userId: Long) = profileLearnRepository.getLectures(userId)

    /**
     * This helper takes no userId, unlike the other five sources used by fetchLearnChain.
     */
    private fun fetchRequestCount() = profileLearnRepository.getRequestCount()
}

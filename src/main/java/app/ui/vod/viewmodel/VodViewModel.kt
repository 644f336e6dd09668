/*
 * Loads two feeds for the video screen, a top-ten media list and the current user's own videos,
 * and publishes each through read-only LiveData. Construction calls refresh, so both requests
 * start at once. Each subscription is added to compositeDisposable, and the helper observer
 * classes write results into the internal mutable fields with postValue.
 */
package app.ui.vod.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.media.MediaRepository
import com.peldenix.gdny.repository.profile.ProfileLearnRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class VodViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val profileLearnRepository: ProfileLearnRepository,
    private val mediaRepository: MediaRepository
) : BaseViewModel() {
    internal val _top10List = MutableLiveData<MediaListResponse>()
    internal val _userMediaList = MutableLiveData<MadeLiveListResponse>()
    internal val _totalCount = MutableLiveData<Long>()

    val top10List: LiveData<MediaListResponse>
        get() = _top10List
    val userMediaList: LiveData<MadeLiveListResponse>
        get() = _userMediaList
    val totalCount: LiveData<Long>
        get() = _totalCount

    companion object {
        /**
         * Fixed query for loadTop10: page 1 with 10 items per page, using these order and media
         * type values.
         */
        const val PAGE : Long = 1
        const val PER_PAGE :Long = 10
        const val ORDER = "view"
        const val MEDIA_TYPE = "vod"
    }

    init { refresh() }

    private fun loadTop10() {
        val disposable = mediaRepository.getTop10Media(null, MEDIA_TYPE, ORDER, PAGE, PER_PAGE)
            .compose(createObservableTransformer<MediaListResponse>())
            .subscribe(Top10Observer(this), PrintStackTraceConsumer)

        compositeDisposable += disposable
    }

    fun getUserVodList(userIdx: Long) {
        val disposable = profileLearnRepository.getVods(userIdx)
            .compose(createObservableTransformer<MadeLiveListResponse>())
            .subscribe(UserMediaObserver(this), LogErrorConsumer)
        compositeDisposable += disposable
    }

    fun refresh() {
        loadTop10()
        // The user index is read from the local repository under this key. Calling refresh again
        // adds new subscriptions rather than replacing the old ones.
        getUserVodList(localRepository.getLong("lounge_user_idx_"))
    }
}

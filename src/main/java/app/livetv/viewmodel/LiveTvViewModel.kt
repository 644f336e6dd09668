/*
 * Loads paged live TV schedules of a given type, resolves a clicked channel's stream URL and
 * checks whether a channel's broadcast has finished, publishing each result or error as live data
 * on the main thread. Schedule pages accumulate in liveTvSchedules. currentPage and totalPage
 * track paging, and totalPage is taken from a first-page response.
 */
package app.livetv.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.live.model.LiveTv
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.livetv.LiveTvRepository
import com.peldenix.gdny.repository.livetv.model.LiveTvResponse
import com.peldenix.gdny.repository.livetv.model.LiveTvSchedulesItem
import com.peldenix.gdny.repository.livetv.model.mapToPresenterModel
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class LiveTvViewModel @Inject constructor(private val repository: LiveTvRepository) : BaseViewModel() {

    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
    private val liveTvScheduleLiveData = MutableLiveData<List<LiveTv>>()
    private val selectedLiveTvLiveData = MutableLiveData<LiveTv>()
    private val errorLiveData = MutableLiveData<Throwable>()
    private val finishMsgLiveData = MutableLiveData<String>()
    val liveTvSchedules = mutableListOf<LiveTv>()
    val err: LiveData<Throwable>
        get() = errorLiveData
    val finishMsg: LiveData<String>
        get() = finishMsgLiveData
    val liveTvScheduleList: LiveData<List<LiveTv>>
        get() = liveTvScheduleLiveData

    private var currentPage: Long = 1
    private var totalPage: Long = 1
    val selectedLiveTv: LiveData<LiveTv>
        get() = selectedLiveTvLiveData

    /**
     * Only LiveTv items are handled; a failed URL lookup publishes a fresh IllegalStateException
     * instead of the original error.
     */
    override fun onClick(item: Any?) {
        if (item is LiveTv) {
            compositeDisposable += repository.getLiveTvUrl(item.channel).observeOn(mainScheduler).subscribe({
                selectChannel(it, item)
            }, { setError(IllegalStateException()) })
        }
    }

    /**
     * With refresh false, the current page is reloaded and replaces the list; with refresh true,
     * the next page is appended. For example, with currentPage 2 and totalPage 3, a call asks for
     * page 3, and a later call returns early because 3 equals 3.
     */
    fun requestLiveTvSchedule(type: String, refresh: Boolean = false) {
        if (refresh) {
            // Next page requested: stop once the last known page is loaded
            if (currentPage == totalPage) return
            currentPage++
            val test = currentPage
        }

        compositeDisposable += repository.getLiveTvSchedule(currentPage.toInt(), type = type)
                .observeOn(mainScheduler).subscribe({
                    // An empty or missing schedule list is reported as an error whose text is the
                    // string resource id, and the list is left unchanged.
                    if (it.liveTvSchedules.isNullOrEmpty()) {
                        setError(IllegalStateException(R.string.live_home_empty.toString()))
                    } else {
                        if (!refresh) {
                            this.liveTvSchedules.clear()
                            updatePageInfo(it)
                        }
                        setLiveTvScheduleList(it)
                    }
                }, {
                    // Rolls back the page increment so the same page can be requested again.
                    if (refresh) currentPage--
                    setError(it)
                })

    }

    fun requestLiveTvState(channel: String) {
        if (channel.isEmpty()) return

        compositeDisposable +=
                repository.getLiveTvState(channel)
                        .observeOn(mainScheduler)
                        .subscribe({ setLiveFinishMsg(it) }, { setError(it) })
    }

    private fun setError(e: Throwable) {
        errorLiveData.value = e
        Timber.e(e)
    }

    private fun setLiveFinishMsg(msg: String) {
        finishMsgLiveData.value = msg
    }

    private fun setLiveTvScheduleList(response: LiveTvResponse) {
        // Appends to the accumulated schedules rather than replacing them; null items become
        // default LiveTv entries.
        liveTvSchedules.addAll(response.liveTvSchedules?.map { item: LiveTvSchedulesItem? ->
            item?.let { item.mapToPresenterModel() } ?: LiveTv()
        } ?: listOf(LiveTv()))
        liveTvScheduleLiveData.value = liveTvSchedules
    }

    fun updatePageInfo(response: LiveTvResponse) {
        // A response without a current page leaves the paging state unchanged.
        response.meta.current_page ?: return

        // Paging bounds are only taken from the first page
        if (response.meta.current_page == 1L) {
            currentPage = 1
            totalPage = response.meta.total_page ?: 1
        }
    }

    fun selectChannel(url: String, channel: LiveTv) {
        // Publishes a new LiveTv that carries the clicked channel's title and channel plus the
        // resolved URL.
        selectedLiveTvLiveData.value = LiveTv(title = channel.title, channel = channel.channel, url = url)
    }
}

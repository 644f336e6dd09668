/*
 * Serves one quest's missions as a paged list and turns mission actions into LiveData events for
 * the view. Set questId and groupType before calling initMissions, which clears any earlier
 * StudyMissionDataSourceFactory, builds a new one and wraps it in pages of ten; updateMissions
 * refreshes by invalidating, and onCleared clears the factory.
 */
package com.peldenix.gdny.quest.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.config.ChallengeType
import app.base.BaseViewModel
import com.peldenix.gdny.quest.missionlist.StudyMissionDataSourceFactory
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MissionListViewModel @Inject constructor(
        private val localRepository: LocalRepository,
        private val repository: Repository) : BaseViewModel() {


    /**
     * Held so the old factory is cleared before each rebuild and in onCleared.
     */
    private var missionDataSource: StudyMissionDataSourceFactory? = null

    var missions: LiveData<PagedList<MissionCardItemViewModel>>? = null

    /**
     * Only equality with ChallengeType.SECRET.type matters: it becomes the factory's boolean flag.
     */
    var groupType: String = ChallengeType.SECRET.type
    internal var userType : String = ""
    var questId: Long = 1
    val filterPosition = MutableLiveData<Int>()
    /**
     * Recomputed through QuestTypeMapper each time filterPosition changes; stays unset until
     * filterPosition gets a value.
     */
    val filterType: LiveData<Int> = Transformations.map(filterPosition, QuestTypeMapper)
    val isExistMission = MutableLiveData<Boolean>().apply { value = true }
    val onMoveMissionDetail = MutableLiveData<Mission>()
    val onMissionConfirm = MutableLiveData<Mission>()
    val onShowMoreMenu = MutableLiveData<Mission>()
    val onAddMission = MutableLiveData<Boolean>()
    /**
     * Read once from LocalRepository when the view model is built; later changes to that key are
     * not reflected.
     */
    val name: LiveData<String> = MutableLiveData<String>().apply {
        value = localRepository.get("lounge_nickname_")
    }

    override fun onCleared() {
        super.onCleared()
        missionDataSource?.clear()
    }

    fun initMissions() {
        missionDataSource?.clear()

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build()

        missionDataSource = StudyMissionDataSourceFactory(repository, createObservableTransformer(), this.questId, groupType == ChallengeType.SECRET.type)
        // Replaces missions, so observers of an earlier LiveData must observe this new one.
        missions = LivePagedListBuilder(missionDataSource!!, config)
                .setBoundaryCallback(ExistMissionPagedCallback(this))
                .build()
    }

    /**
     * 데이터 소스를 무효화해 미션 목록을 다시 불러온다
     */
    fun updateMissions() {
        // Null checks make this a no-op before initMissions or the first page; otherwise the
        // builder recreates the data source from the factory.
        missions?.value?.dataSource?.invalidate()
    }


    fun onAddMission() {
        onAddMission.value = true
    }

    fun onMissionConfirm(mission: Mission) {
        onMissionConfirm.value = mission
    }

    fun onMoveMissionDetail(mission: Mission) {
        onMoveMissionDetail.value = mission
    }

    /**
     * 더보기 버튼
     */
    fun onShowMoreMenu(mission: Mission) {
        onShowMoreMenu.value = mission
    }

    fun deleteMission(mission:Mission) {
        // Success goes to MissionsUpdateConsumer, failure to StudyMissionDeleteErrorConsumer; the
        // disposable joins compositeDisposable.
        compositeDisposable += repository.deleteStudyMission(mission.id)
                    .compose(createObservableTransformer<Response>())
                    .subscribe(MissionsUpdateConsumer(this), StudyMissionDeleteErrorConsumer)
    }
}

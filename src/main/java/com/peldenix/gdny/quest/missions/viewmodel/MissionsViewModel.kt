/*
 * Backs the missions screen: it builds a paged list of mission cards for the group in its
 * arguments, exposes LiveData fields the view observes for navigation and menu events, and tracks
 * whether any mission exists. Deleting a mission calls the repository, and on success
 * UpdateMissionsConsumer invalidates the current page source so the list reloads.
 * MissionBoundaryCallback flips existMission to false when a load returns nothing. The data source
 * factory is cleared when the view model is cleared or rebuilt.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.config.ChallengeType
import app.base.BaseViewModel
import com.peldenix.gdny.quest.missionlist.StudyMissionDataSourceFactory
import com.peldenix.gdny.quest.missions.arguments.MissionsArguments
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class MissionsViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val repository: Repository,
    private val missionsArguments: MissionsArguments
) : BaseViewModel() {
    /**
     * Kept so onCleared and a later initMissions can clear the factory they replace.
     */
    private var dataSource: StudyMissionDataSourceFactory? = null

    val userType: String? = missionsArguments.userType
    val filterPosition = MutableLiveData<Int>()
    val filterType: LiveData<Int> = Transformations.map(filterPosition, FilterTypeMapper)
    val missions: LiveData<PagedList<MissionCardItemViewModel>>
    /**
     * Read once at construction; later changes in local storage do not update it.
     */
    val name: LiveData<String> = MutableLiveData<String>().apply { value = localRepository.get("lounge_nickname_") }
    /**
     * Starts true so the screen assumes missions exist until the boundary callback reports an
     * empty load.
     */
    private val existMission = MutableLiveData<Boolean>().apply { value = true }

    val onMoveMissionDetail = MutableLiveData<Mission>()
    val onMissionConfirm = MutableLiveData<Mission>()
    val onShowMoreMenu = MutableLiveData<Mission>()
    val onAddMission = MutableLiveData<Boolean>()

    init {
        missions = initMissions()
    }

    override fun onCleared() {
        super.onCleared()

        dataSource?.clear()
    }

    fun deleteMission(mission: Mission) {
        // Added to compositeDisposable so the request is disposed with the view model.
        compositeDisposable += repository
            .deleteStudyMission(mission.id)
            .compose(createObservableTransformer())
            .subscribe(
                UpdateMissionsConsumer(this),
                DeleteMissionErrorHandler
            )
    }

    fun initMissions(): LiveData<PagedList<MissionCardItemViewModel>> {
        dataSource?.clear()
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        dataSource = StudyMissionDataSourceFactory(
            repository,
            createObservableTransformer(),
            missionsArguments.groupId,
            missionsArguments.groupType.equals(ChallengeType.SECRET.type)
        )

        return LivePagedListBuilder(dataSource!!, config)
            .setBoundaryCallback(MissionBoundaryCallback(this))
            .build()
    }

    fun isExistMission(): MutableLiveData<Boolean> = existMission

    fun onAddMission() {
        onAddMission.value = true
    }

    fun onMissionConfirm(mission: Mission) {
        onMissionConfirm.value = mission
    }

    fun onMoveMissionDetail(mission: Mission) {
        onMoveMissionDetail.value = mission
    }

    fun onShowMoreMenu(mission: Mission) {
        onShowMoreMenu.value = mission
    }

    fun updateMissions() {
        // Invalidating makes the factory produce a fresh source and reload; if no list has loaded
        // yet, nothing happens.
        missions.value?.dataSource?.invalidate()
    }
}

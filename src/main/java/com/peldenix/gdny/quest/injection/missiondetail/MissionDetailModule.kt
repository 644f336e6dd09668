/*
 * Dagger module for the mission step detail screen. It reads MissionStepDetailArguments from the
 * fragment's bundle and passes the mission id, step and user mission id into the factory that
 * builds MissionListViewModel. It also exposes the fragment itself as the BaseView. The view model
 * binding depends on the arguments binding, so a missing bundle fails before any view model is
 * built.
 */
package com.peldenix.gdny.quest.injection.missiondetail

import androidx.lifecycle.ViewModelProviders
import app.base.BaseView
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.MissionStepDetailFragment
import com.peldenix.gdny.quest.missiondetail.MissionStepDetailArguments
import com.peldenix.gdny.quest.mission.viewmodel.MissionListViewModelFactory
import com.peldenix.gdny.quest.mission.viewmodel.MissionListViewModel
import com.peldenix.gdny.repository.legacy.Repository
import dagger.Module
import dagger.Provides

@Module
class MissionDetailModule {

    @Provides
    fun provideMissionDetailArguments(missionStepDetailFragment: MissionStepDetailFragment): MissionStepDetailArguments {
        // Throws when the bundle is missing or has nothing under this key.
        return missionStepDetailFragment.arguments?.getParcelable<MissionStepDetailArguments>("bundle_mission_detail") ?: throw IllegalArgumentException("MissionStepDetailArguments is null")
    }

    @Provides
    fun provideMissionDetailViewModel(fragment: MissionStepDetailFragment, repository:Repository, missionStepDetailArguments: MissionStepDetailArguments): MissionListViewModel{
        // ViewModelProviders scopes the instance to the fragment, so later injections in the same
        // fragment get the existing view model and the factory's values apply only on first
        // creation.
        return ViewModelProviders.of(fragment, MissionListViewModelFactory(fragment, repository, missionStepDetailArguments.missionId, missionStepDetailArguments.step, missionStepDetailArguments.userMissionId)).get(MissionListViewModel::class.java)
    }

    @Provides
    fun provideRxBaseView(missionStepDetailFragment: MissionStepDetailFragment): BaseView {
        return missionStepDetailFragment
    }

}

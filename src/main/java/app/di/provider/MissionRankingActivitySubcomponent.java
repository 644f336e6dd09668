/*
 * Declares an injector for MissionRankingActivity, with a Builder whose inherited create() seeds
 * the activity before building.
 */
package app.di.provider;

import com.peldenix.gdny.quest.common.mission.ranks.ui.MissionRankingActivity;

import dagger.android.AndroidInjector;

public interface MissionRankingActivitySubcomponent extends AndroidInjector<MissionRankingActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissionRankingActivity> {
    }
}

/*
 * Declares an injector that fills a NoticeTimelineFragment's dependencies, together with an
 * abstract builder that creates it.
 */
package com.peldenix.gdny.quest.timeline.di;

import com.peldenix.gdny.quest.timeline.ui.NoticeTimelineFragment;

import dagger.android.AndroidInjector;

public interface QuestTimelineFragmentSubcomponent extends AndroidInjector<NoticeTimelineFragment> {
    abstract class Builder extends AndroidInjector.Builder<NoticeTimelineFragment> { }
}

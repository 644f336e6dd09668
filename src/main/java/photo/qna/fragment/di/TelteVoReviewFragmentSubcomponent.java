/*
 * Dagger subcomponent that injects a TimeLineFragment through its nested AndroidInjector.Builder.
 */
package photo.qna.fragment.di;

import app.feed.timeline.TimeLineFragment;

import dagger.android.AndroidInjector;

public interface TelteVoReviewFragmentSubcomponent extends AndroidInjector<TimeLineFragment> {
    abstract class Builder extends AndroidInjector.Builder<TimeLineFragment> {}
}

package photo.qna.fragment.di;

import app.feed.timeline2.TimelineFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent injects TimelineFragment.
 */
public interface TelteVoReviewFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    abstract class Builder extends AndroidInjector.Builder<TimelineFragment> {}
}

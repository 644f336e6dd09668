/*
 * Declares the AndroidInjector for TimeLineFragment, created through its nested abstract Factory
 * builder.
 */
package view.di;

import app.feed.timeline.TimeLineFragment;

import dagger.android.AndroidInjector;

public interface ViewModelSubcomponent extends AndroidInjector<TimeLineFragment> {
    public abstract class Factory extends AndroidInjector.Builder<TimeLineFragment> {}
}

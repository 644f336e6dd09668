/*
 * Declares a Dagger Android injector for VideoReplyActivity, plus a nested AndroidInjector.Builder
 * for the same activity.
 */
package app.di.provider;

import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyActivity;

import dagger.android.AndroidInjector;

public interface VideoReplyActivitySubcomponent extends AndroidInjector<VideoReplyActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<VideoReplyActivity> {
   }
}

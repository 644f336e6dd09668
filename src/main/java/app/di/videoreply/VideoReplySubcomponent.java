/*
 * Declares an injector for VideoReplyMainFragment, with a Builder that creates it for a given
 * fragment instance.
 */
package app.di.videoreply;

import com.peldenix.gdny.video15s.videoreply.ui.VideoReplyMainFragment;

import dagger.android.AndroidInjector;

public interface VideoReplySubcomponent extends AndroidInjector<VideoReplyMainFragment> {
  abstract class Builder extends AndroidInjector.Builder<VideoReplyMainFragment> {
  }
}

/*
 * Dagger Android subcomponent that injects a StreamCategoryFragment, with a Builder from
 * AndroidInjector.Builder for creating it.
 */
package com.peldenix.gdny.play.streamer.fragment.subcomponent;

import com.peldenix.gdny.play.streamer.fragment.StreamCategoryFragment;

import dagger.android.AndroidInjector;

public interface StreamerChatFragmentSubcomponent extends AndroidInjector<StreamCategoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<StreamCategoryFragment> {}
}

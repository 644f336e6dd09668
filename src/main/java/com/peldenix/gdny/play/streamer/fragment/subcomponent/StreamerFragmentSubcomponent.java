/*
 * Dagger Android subcomponent that injects a MadeLoungesFragment, with a Builder from
 * AndroidInjector.Builder for creating it.
 */
package com.peldenix.gdny.play.streamer.fragment.subcomponent;

import com.peldenix.gdny.play.streamer.fragment.MadeLoungesFragment;

import dagger.android.AndroidInjector;

public interface StreamerFragmentSubcomponent extends AndroidInjector<MadeLoungesFragment> {
    abstract class Builder extends AndroidInjector.Builder<MadeLoungesFragment> {}
}

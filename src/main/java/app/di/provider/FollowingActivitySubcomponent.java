/*
 * Declares the dagger.android member injector for FollowingActivity, created through its nested
 * Builder.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.FollowingActivity;

import dagger.android.AndroidInjector;

public interface FollowingActivitySubcomponent extends AndroidInjector<FollowingActivity> {
  abstract class Builder extends AndroidInjector.Builder<FollowingActivity> {}
}

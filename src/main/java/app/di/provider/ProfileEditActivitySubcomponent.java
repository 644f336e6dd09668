/*
 * Declares a Dagger Android injector for ProfileEditActivity, with a nested
 * AndroidInjector.Builder for it.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.ProfileEditActivity;

import dagger.android.AndroidInjector;

public interface ProfileEditActivitySubcomponent extends AndroidInjector<ProfileEditActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<ProfileEditActivity> {
   }
}

/*
 * Declares the Dagger Android members-injector for ProfileActivity, with a nested abstract Builder
 * the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.ui.ProfileActivity;

import dagger.android.AndroidInjector;

public interface ProfileActivityInjector extends AndroidInjector<ProfileActivity> {
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
}

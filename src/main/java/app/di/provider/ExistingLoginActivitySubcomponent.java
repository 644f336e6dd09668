/*
 * Lets ExistingLoginActivity receive dependencies through Dagger Android; the empty Builder only
 * fixes AndroidInjector.Builder's type to this activity.
 */
package app.di.provider;

import com.peldenix.gdny.login.signin.ui.ExistingLoginActivity;

import dagger.android.AndroidInjector;

public interface ExistingLoginActivitySubcomponent extends AndroidInjector<ExistingLoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<ExistingLoginActivity> {
    }
}

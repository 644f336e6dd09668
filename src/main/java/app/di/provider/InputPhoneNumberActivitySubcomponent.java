/*
 * Declares a Dagger Android injector for InputPhoneNumberActivity, plus a nested
 * AndroidInjector.Builder for that activity.
 */
package app.di.provider;

import com.peldenix.gdny.settings.ui.InputPhoneNumberActivity;

import dagger.android.AndroidInjector;

public interface InputPhoneNumberActivitySubcomponent extends AndroidInjector<InputPhoneNumberActivity> {
   public abstract static class Builder extends AndroidInjector.Builder<InputPhoneNumberActivity> {
   }
}

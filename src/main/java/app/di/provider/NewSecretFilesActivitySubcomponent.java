/*
 * Declares the dagger.android injector that fills NewSecretFilesActivity's injected members,
 * obtained through its nested Builder.
 */
package app.di.provider;

import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity;

import dagger.android.AndroidInjector;

public interface NewSecretFilesActivitySubcomponent extends AndroidInjector<NewSecretFilesActivity> {
  abstract class Builder extends AndroidInjector.Builder<NewSecretFilesActivity> {}
}

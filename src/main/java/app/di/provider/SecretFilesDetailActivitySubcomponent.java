/*
 * AndroidInjector typed to SecretFilesDetailActivity, whose nested abstract class extends
 * AndroidInjector.Builder so the injector can be built from the activity.
 */
package app.di.provider;

import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFilesDetailActivity;

import dagger.android.AndroidInjector;

public interface SecretFilesDetailActivitySubcomponent extends AndroidInjector<SecretFilesDetailActivity> {
    abstract class SecretFilesDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<SecretFilesDetailActivity> { }
}

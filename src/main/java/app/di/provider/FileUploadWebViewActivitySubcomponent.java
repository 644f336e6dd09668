/*
 * Declares the dagger.android injector for FileUploadWebViewActivity, whose nested Builder is
 * seeded with the activity and then builds the injector.
 */
package app.di.provider;

import com.peldenix.gdny.webview.ui.FileUploadWebViewActivity;

import dagger.android.AndroidInjector;

public interface FileUploadWebViewActivitySubcomponent extends AndroidInjector<FileUploadWebViewActivity> {
  abstract class Builder extends AndroidInjector.Builder<FileUploadWebViewActivity> {}
}

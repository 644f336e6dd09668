/*
 * Member injector for MediaFileUploadActivity, whose nested abstract class extends
 * AndroidInjector.Builder to build the injector.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.cabinet.live.ui.MediaFileUploadActivity;

import dagger.android.AndroidInjector;

public interface MediaFileUploadActivitySubcomponent extends AndroidInjector<MediaFileUploadActivity> {
    abstract class MediaFileUploadActivitySubcomponentBuilder extends AndroidInjector.Builder<MediaFileUploadActivity> { }
}

/*
 * Declares the Dagger Android members-injector for TutorSubWebViewActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.tutor.subview.ui.TutorSubWebViewActivity;

import dagger.android.AndroidInjector;

public interface TutorSubWebViewActivityInjector extends AndroidInjector<TutorSubWebViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<TutorSubWebViewActivity> {}
}

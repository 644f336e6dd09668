/*
 * Dagger subcomponent that injects an AppActivity through its nested builder.
 */
package photo.qna.fragment.di;

import app.consulting.members.AppActivity;

import dagger.android.AndroidInjector;

public interface ChatFragmentSubcomponent extends AndroidInjector<AppActivity> {
    abstract class Builder extends AndroidInjector.Builder<AppActivity> {}
}

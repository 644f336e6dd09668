/*
 * Declares the Dagger Android members-injector for PostQuestionActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.post.rawtext.PostQuestionActivity;

import dagger.android.AndroidInjector;

public interface PostQuestionActivityInjector extends AndroidInjector<PostQuestionActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostQuestionActivity> {}
}

/*
 * Declares the Dagger Android members-injector for PostAnswerActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.post.md.qna_answer.PostAnswerActivity;

import dagger.android.AndroidInjector;

public interface PostAnswerActivityInjector extends AndroidInjector<PostAnswerActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostAnswerActivity> {}
}

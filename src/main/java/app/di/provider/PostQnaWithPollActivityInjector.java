/*
 * Declares the Dagger Android members-injector for PostQnaWithPollActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.post.md.qna_poll.view.PostQnaWithPollActivity;

import dagger.android.AndroidInjector;

public interface PostQnaWithPollActivityInjector extends AndroidInjector<PostQnaWithPollActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostQnaWithPollActivity> {}
}

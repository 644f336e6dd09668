/*
 * Declares the Dagger Android members-injector for PostActivity, with a nested abstract Builder
 * the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.post.md.normal.PostActivity;

import dagger.android.AndroidInjector;

public interface PostActivityInjector extends AndroidInjector<PostActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostActivity> {}
}

/*
 * Declares the Dagger Android members-injector for PostMissionCertActivity, with a nested abstract
 * Builder the generated component extends.
 */
package app.di.provider;

import com.peldenix.gdny.post.md.mission_cert.PostMissionCertActivity;

import dagger.android.AndroidInjector;

public interface PostMissionCertActivityInjector extends AndroidInjector<PostMissionCertActivity> {
    abstract class Builder extends AndroidInjector.Builder<PostMissionCertActivity> {}
}

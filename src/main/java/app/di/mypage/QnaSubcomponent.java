/*
 * Dagger-android member injector for ProfileQnAFragment, created through the nested abstract
 * Builder subclass.
 */
package app.di.mypage;

import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment;

import dagger.android.AndroidInjector;

public interface QnaSubcomponent extends AndroidInjector<ProfileQnAFragment>  {
    abstract class Builder extends AndroidInjector.Builder<ProfileQnAFragment> {}
}

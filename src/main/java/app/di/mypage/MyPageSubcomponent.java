package app.di.mypage;

import com.peldenix.gdny.mypage.ui.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for ProfileFragment, despite the MyPage name.
 */
public interface MyPageSubcomponent extends AndroidInjector<ProfileFragment> {
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
}

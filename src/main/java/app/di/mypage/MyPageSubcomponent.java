package app.di.mypage;

import com.peldenix.gdny.mypage.ui.MyPageFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MyPageFragment, despite the MyPage name.
 */
public interface MyPageSubcomponent extends AndroidInjector<MyPageFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyPageFragment> {}
}

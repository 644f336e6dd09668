/*
 * Dagger-android member injector for CabinetPostsFragment; instances come from the nested abstract
 * Builder subclass.
 */
package app.di.cabinet;

import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetPostsFragment;

import dagger.android.AndroidInjector;

public interface LiveCabinetSubcomponent  extends AndroidInjector<CabinetPostsFragment> {
    abstract class Builder extends AndroidInjector.Builder<CabinetPostsFragment> {}
}

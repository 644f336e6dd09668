/*
 * Declares the Dagger Android injector for AskP2PListActivity; its nested Builder yields the
 * subcomponent instance.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.qna.AskP2PListActivity;

import dagger.android.AndroidInjector;

public interface AskP2PListActivitySubcomponent extends AndroidInjector<AskP2PListActivity> {
  abstract class Builder extends AndroidInjector.Builder<AskP2PListActivity> {}
}

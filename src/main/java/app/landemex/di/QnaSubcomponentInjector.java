/*
 * Dagger Android subcomponent contract, with a builder, for member injection into ChatBottomSheet
 * instances.
 */
package app.landemex.di;

import app.chat.sheet.ChatBottomSheet;

import dagger.android.AndroidInjector;

public interface QnaSubcomponentInjector extends AndroidInjector<ChatBottomSheet> {
    abstract class Builder extends AndroidInjector.Builder<ChatBottomSheet> { }
}

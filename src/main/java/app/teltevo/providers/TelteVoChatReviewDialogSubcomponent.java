/*
 * Dagger subcomponent that injects a ReviewDialogFragment, created through its nested
 * AndroidInjector.Builder.
 */
package app.teltevo.providers;

import com.peldenix.gdny.photo_qna.chat.ui.ReviewDialogFragment;

import dagger.android.AndroidInjector;

public interface TelteVoChatReviewDialogSubcomponent extends AndroidInjector<ReviewDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ReviewDialogFragment> {}
}

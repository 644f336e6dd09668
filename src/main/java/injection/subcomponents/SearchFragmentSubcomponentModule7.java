/*
 * Declares an AndroidInjector for QnaCommentFragment, whose nested Builder extends
 * AndroidInjector.Builder to create it for a given instance.
 */
package injection.subcomponents;

import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponentModule7 extends AndroidInjector<QnaCommentFragment> {
  abstract class Builder extends AndroidInjector.Builder<QnaCommentFragment> {}
}

/*
 * Declares the AndroidInjector for SubHomeQnaFragment, built via the nested abstract Factory
 * builder.
 */
package qna.di;

import com.peldenix.gdny.subhome.qna.ui.SubHomeQnaFragment;

import dagger.android.AndroidInjector;

public interface QnaSubcomponent extends AndroidInjector<SubHomeQnaFragment> {
    public abstract class Factory extends AndroidInjector.Builder<SubHomeQnaFragment> {}
}

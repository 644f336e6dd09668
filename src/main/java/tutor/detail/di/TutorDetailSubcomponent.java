/*
 * Declares the AndroidInjector for TutorDetailFragment; the nested abstract Factory extends
 * AndroidInjector.Builder to create it.
 */
package tutor.detail.di;

import com.peldenix.gdny.tutor.detail.ui.TutorDetailFragment;

import dagger.android.AndroidInjector;

public interface TutorDetailSubcomponent extends AndroidInjector<TutorDetailFragment> {
    public abstract class Factory extends AndroidInjector.Builder<TutorDetailFragment> {}
}

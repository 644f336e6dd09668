/*
 * Declares the members injector for LectureDetailFragment; its nested abstract Factory extends
 * AndroidInjector.Builder to build one.
 */
package lecture.detail.di;

import com.peldenix.gdny.subhome.lecture.detail.ui.LectureDetailFragment;

import dagger.android.AndroidInjector;

public interface LectureDetailSubcomponent extends AndroidInjector<LectureDetailFragment> {
    public abstract class Factory extends AndroidInjector.Builder<LectureDetailFragment> {}
}

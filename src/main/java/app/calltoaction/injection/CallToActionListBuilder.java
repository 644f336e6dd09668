/*
 * Dagger Android injector targeting MyNoteOverlayFragment; the nested abstract Builder extends
 * AndroidInjector.Builder to create it.
 */
package app.calltoaction.injection;

import com.peldenix.gdny.calltoaction.view.MyNoteOverlayFragment;

import dagger.android.AndroidInjector;

public interface CallToActionListBuilder extends AndroidInjector<MyNoteOverlayFragment> {

    abstract class Builder extends AndroidInjector.Builder<MyNoteOverlayFragment> { }
}

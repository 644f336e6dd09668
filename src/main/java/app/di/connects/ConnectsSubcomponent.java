/*
 * Injects members into ConsultingCreateFragment through dagger-android, built via the nested
 * abstract AndroidInjector.Builder subclass.
 */
package app.di.connects;

import com.peldenix.gdny.mypage.ui.talvaren.ConsultingCreateFragment;

import dagger.android.AndroidInjector;

public interface ConnectsSubcomponent extends AndroidInjector<ConsultingCreateFragment>  {
    abstract class Builder extends AndroidInjector.Builder<ConsultingCreateFragment> {}
}

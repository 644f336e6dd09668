/*
 * AndroidInjector typed to SchoolSearchActivity, whose nested abstract builder extends
 * AndroidInjector.Builder with the same type argument.
 */
package app.di.provider;

import com.peldenix.gdny.expert.school.SchoolSearchActivity;

import dagger.android.AndroidInjector;

public interface SchoolSearchActivitySubcomponent extends AndroidInjector<SchoolSearchActivity> {
    abstract class SchoolSearchActivitySubcomponentBuilder extends AndroidInjector.Builder<SchoolSearchActivity> { }
}

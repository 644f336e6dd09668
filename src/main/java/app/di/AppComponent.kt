/*
 * Dagger singleton component that injects the application class and the Firebase token service;
 * its builder must receive the Application before build, which makes that instance available for
 * injection.
 */
package app.di

import android.app.Application
import com.peldenix.gdny.app.GdnyApplication
import com.peldenix.gdny.push.FirebaseTokenService
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun inject(app: GdnyApplication)

    fun inject(service: FirebaseTokenService)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}

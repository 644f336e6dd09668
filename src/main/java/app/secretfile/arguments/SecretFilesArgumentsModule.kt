/*
 * Dagger module for the secret-files screen: it binds SecretFilesViewModel as the screen's
 * ViewModel and supplies SecretFilesArguments, which it reads from the launching
 * NewSecretFilesActivity's intent.
 */
package app.secretfile.arguments

import androidx.lifecycle.ViewModel

import app.secretfile.list.viewmodel.SecretFilesViewModel

import com.peldenix.gdny.secretfile.secretfiles.ui.NewSecretFilesActivity
import com.peldenix.gdny.secretfile.secretfiles.ui.SecretFilesArguments

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SecretFilesArgumentsModule {

    @Binds
    internal abstract fun bindSecretFilesViewModel(secretFilesViewModel: SecretFilesViewModel): ViewModel

    companion object {

        @Provides
        @JvmStatic
        fun provideSecretFilesArguments(activity: NewSecretFilesActivity): SecretFilesArguments {
            // A missing intent or a missing extra throws IllegalArgumentException during
            // injection, so nothing that depends on the arguments gets built without them.
            return activity.intent?.getParcelableExtra("extra_secret_files_arguments")
                    ?: throw IllegalArgumentException("arguments is null")
        }
    }
}

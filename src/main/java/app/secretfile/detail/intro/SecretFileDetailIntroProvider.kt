/*
 * Reads the intro screen's inputs for a SecretFileDetailIntroFragment: the parcelable argument
 * stored in the fragment's arguments bundle, and a SecretFileViewModel obtained through
 * ViewModelProviders with a SecretFileDetailIntroViewModelFactory. Both are static entry points on
 * the companion, so Java callers can use them without an instance.
 */
package app.secretfile.detail.intro

import androidx.lifecycle.ViewModelProviders
import app.secretfile.detail.rx.SecretFileViewModel
import com.peldenix.gdny.repository.contents_access.ContentsAccessRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroArgument
import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroFragment

abstract class SecretFileDetailIntroProvider {

    companion object {
        @JvmStatic
        fun provideSecretFileDetailIntroArgument(fragment: SecretFileDetailIntroFragment): SecretFileDetailIntroArgument {
            // Throws IllegalArgumentException when the fragment has no arguments bundle or the
            // bundle has no entry under this key, so whoever fills the bundle must use the same
            // key string.
            return fragment.arguments?.getParcelable<SecretFileDetailIntroArgument>(
                "extra_secret_file_detail_intro_argument") ?: throw IllegalArgumentException("argument is null")
        }

        @JvmStatic
        fun provideSecretFileDetailIntroViewModel(
            frag: SecretFileDetailIntroFragment,
            localRepository: LocalRepository,
            repository: Repository,
            argument: SecretFileDetailIntroArgument,
            contentsAccessRepository: ContentsAccessRepository
        ): SecretFileViewModel {
            // The provider returns the view model already held for frag if there is one, so the
            // factory and its argument only take effect on first creation.
            return ViewModelProviders.of(frag, SecretFileDetailIntroViewModelFactory(
                localRepository,
                repository,
                argument,
                contentsAccessRepository
            )
            ).get(SecretFileViewModel::class.java)
        }
    }

}

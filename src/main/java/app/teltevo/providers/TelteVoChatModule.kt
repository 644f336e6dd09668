/*
 * Dagger module that supplies the chat review dialog and an RxPermissions bound to
 * TelteVoChatFragment, which the graph must itself provide.
 */
package app.teltevo.providers

import com.peldenix.gdny.photo_qna.chat.ui.TelteVoChatFragment
import com.peldenix.gdny.photo_qna.chat.ui.ReviewDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides

@Module
class TelteVoChatModule {

    @Provides
    fun providerTelteVoChatReviewDialog() = ReviewDialogFragment()

    @Provides
    fun providerRxPermissions(fragment: TelteVoChatFragment) = RxPermissions(fragment)
}

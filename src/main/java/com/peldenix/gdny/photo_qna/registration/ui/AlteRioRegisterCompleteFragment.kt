/*
 * Shows the screen after registration finishes and passes a confirm tap on to the hosting
 * activity. Its view model is resolved from the activity's store through
 * FragmentViewModelStoreProvider and built by the injected factory, so it is scoped to the
 * activity rather than to this fragment. Injection happens in onCreate, before the lazy view model
 * can be read. The click subscription is held in disposables, which is cleared when the view is
 * destroyed.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ErrorStateHandler
import app.teltevo.upload2.TelteVoUploadViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AlteRioRegisterCompleteFragment : Fragment(), ErrorStateHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()
    private val viewModel: TelteVoUploadViewModel by createViewModelLazy(
        TelteVoUploadViewModel::class,
        FragmentViewModelStoreProvider(this),
        FragmentViewModelFactoryProvider(this)
    )

    interface ClickCallback {
        fun onClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before anything reads viewModelFactory, because a lateinit field throws if
        // it is read while unset.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_photo_question_register_complete,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Disposes the click subscription along with the view, so a recreated view starts with a
        // new subscription and the old one is not left running.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If button_confirm is missing, let yields null and the !! throws. filterRapidClicks thins
        // the stream of taps before ConfirmClickConsumer runs.
        disposables += requireView().findViewById<AppCompatButton>(R.id.button_confirm)?.let {
            it.clicks().filterRapidClicks()
                .subscribe(ConfirmClickConsumer(this), IgnoreErrorConsumer)
        }!!
    }
}

package com.peldenix.gdny.photo_qna.registration.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.teltevo.upload2.TelteVoUploadViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.replaceFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Registers the photo question taken in the call-to-action camera: the form fragment shares this
 * activity's upload view model, which uploads to the category and subject from the intent.
 */
class AlteRioRegisterActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TelteVoUploadViewModel by ViewModelLazy(
        TelteVoUploadViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_question_register)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackButtonClickListener(this@AlteRioRegisterActivity))
        }

        val uri: Uri = intent.getParcelableExtra("EXTRA_URI") ?: Uri.EMPTY
        viewModel.setIntent(uri, intent.getLongExtra("EXTRA_CATEGORY_ID", -1L), intent.getLongExtra("EXTRA_SUBJECT_ID", -1L))
        viewModel.fetchCategoryList()

        viewModel.loadingState.observe(this, LoadingObserver(this))
        // Until a question is registered the result is null, which shows the form.
        viewModel.registeredQuestion.observe(this, UploadResultObserver(this, uri))
    }

    /**
     * Shows the question form for the photo again; the form already shown is kept.
     */
    internal fun retryUpload(uri: Uri) {
        replaceFragment(AlteRioRegisterFragment::class.java.simpleName, R.id.fragment_container) {
            AlteRioRegisterFragment.newInstance(uri)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}

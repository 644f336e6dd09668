/*
 * Collects a phone number, hands it to a certification screen, then passes that screen's outcome
 * back to whoever launched this activity. onCreate sets up a numeric input field and a toolbar
 * with back and next listeners. It then requests the stored phone number from the repository
 * through Rx.applyUiDefault, with PhoneNumberResponseConsumer and PhoneNumberErrorConsumer
 * handling the result. InputPhoneNumberNextClickListener starts certification with request code 1,
 * and onActivityResult finishes this activity with the matching result. showLoading and
 * hideLoading toggle the progress bar.
 */
package com.peldenix.gdny.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import android.widget.EditText
import timber.log.Timber

class InputPhoneNumberActivity : BaseActivity() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    private var disposable: Disposable? = null

    private fun loadPhoneNumber() {
        repository.requestPhoneNumber()
                .compose(Rx.applyUiDefault(this))
                .subscribe(PhoneNumberResponseConsumer(this), PhoneNumberErrorConsumer)
    }


    private fun setupInputField() {
        val phoneNumber: EditText = findViewById(R.id.text_input_phone_number)
        // TYPE_CLASS_NUMBER brings up a digits-only keyboard for this field.
        phoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
        val phoneNumberHint: EditText = findViewById(R.id.text_input_phone_number)
        phoneNumberHint.hint = getString(R.string.title_require_phone_number)
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.input_phone_number_toolbar)
        toolbar.title = getString(R.string.title_input_phone_number)
        val backIcon: Toolbar = findViewById(R.id.input_phone_number_toolbar)
        backIcon.setNavigationIcon(R.drawable.nav_ic_back)
        val backListener: Toolbar = findViewById(R.id.input_phone_number_toolbar)
        // The back arrow goes to InputPhoneNumberBackListener, and the Next button goes to the
        // listener that checks the field and launches certification.
        backListener.setNavigationOnClickListener(InputPhoneNumberBackListener(this))
        val nextButton: Button = findViewById(R.id.button_input_phone_number_next)
        nextButton.setOnClickListener(InputPhoneNumberNextClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 1 matches the startActivityForResult call in
        // InputPhoneNumberNextClickListener. Other request codes, and result codes other than OK
        // and CANCELED, are ignored, and the activity stays open.
        if(requestCode == 1){
            if (resultCode == Activity.RESULT_OK) {

                val returnIntent = Intent()
                returnIntent.putExtra("result","OK")
                setResult(Activity.RESULT_OK,returnIntent)
                finish();
            }
            if (resultCode == Activity.RESULT_CANCELED) {

                val returnIntent = Intent()
                returnIntent.putExtra("result","OK")
                setResult(Activity.RESULT_CANCELED,returnIntent)
                finish();
            }
        }
    }

    /**
     * Back finishes this activity with RESULT_CANCELED, so the caller gets a cancel result instead
     * of the default.
     */
    override fun onBackPressed() {

        val returnIntent = Intent()
        returnIntent.putExtra("result","OK")
        setResult(Activity.RESULT_CANCELED,returnIntent)
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_input_phone_number)
        setupInputField()
        setupToolbar()
        loadPhoneNumber()
    }

    override fun onDestroy() {
        Timber.d("CertificationActivity onDestroy")
        disposable?.dispose()
        super.onDestroy()
    }


    override fun showEmptyScreen() {}

    override fun hideEmptyScreen() {}

    /**
     * The progress bar is looked up on each call, so these hooks work at any point after
     * setContentView.
     */
    override fun showLoading() {
        val progressBar: ProgressBar = findViewById(R.id.view_loading_input_phone_number)
        progressBar.setVisible(true)
    }

    override fun hideLoading() {
        val progressBar: ProgressBar = findViewById(R.id.view_loading_input_phone_number)
        progressBar.setVisible(false)
    }
}

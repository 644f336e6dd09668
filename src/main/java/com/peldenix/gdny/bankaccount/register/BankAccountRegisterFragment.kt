/*
 * Collects a bank account owner's name, the two resident ID parts, a bank, an account number and
 * an income type, plus two consent checkboxes, then registers or updates the account through a
 * view model shared by the host activity. onCreate injects the factory and gets the view model,
 * then onViewCreated runs setupViews, observeViewModel, bindClickListeners and a bank name fetch
 * in that order. The later steps rely on views and the spinner adapter prepared by setupViews. Rx
 * subscriptions go into a CompositeDisposable that is cleared with the view, while the authorize
 * button subscription is kept apart so modification mode can replace it. Parent verification opens
 * a web view activity, and its result comes back through onActivityResult.
 */
package com.peldenix.gdny.bankaccount.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.base.ErrorStateHandler
import app.config.OrganizationType
import app.config.SelfVerification
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel
import com.peldenix.gdny.repository.legacy.model.Settlement
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.webview.ui.newIntentForVerificationWebViewActivity

import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BankAccountRegisterFragment : Fragment(), ErrorStateHandler {

    /**
     * Holds the subscriptions made in bindClickListeners. onDestroyView clears it rather than
     * disposing it, so the same container can take new subscriptions when the view is created
     * again.
     */
    private val disposables = CompositeDisposable()

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so fragments of the same
     * activity share this instance. Every use goes through ?. or apply, so a null value silently
     * skips those steps.
     */
    var viewModel: BankAccountViewModel? = null
    var modifying = false

    /**
     * Kept outside disposables so enableModificationMode can dispose it and swap in a different
     * consumer on the same button.
     */
    private var authorizeDisposable: Disposable? = null
    /**
     * Disposed in onParentAuthorized, so the parent button stops responding once verification
     * succeeds.
     */
    var parentAuthorizeDisposable: Disposable? = null
    /**
     * Built in setupViews with a hint string at position 0, so each real bank sits one position
     * higher than its index. Accessing it before setupViews throws, because it is lateinit.
     */
    lateinit var spinnerBankNameAdapter: ArrayAdapter<String>


    /**
     * Settlement 로 유저 정보를 채워넣기 위해 필요한 필드들이 있는지 확인
     *
     * @return 모두 채워져있다면 true, 아니면 false.
     */
    internal fun isValidSettlement(settlement: Settlement?): Boolean {
        // null check
        settlement ?: return false

        // apply is inline, so each return false below exits isValidSettlement itself, not just the
        // lambda.
        settlement.apply {

            // unique ids should be filled
            if (resident_no_1.isNullOrEmpty() || resident_no_2.isNullOrEmpty()) return false

            // username, bank & account_no fields should be filled
            if (name.isNullOrEmpty() || bank == null || account_no.isNullOrEmpty()) return false

            // income_type
            if (income_type.isNullOrEmpty()) return false
        }

        // Reached only when both resident ID parts, the name, the bank, the account number and the
        // income type are all present.
        return true
    }

    // 이름과 주민등록번호 인증 요청
    internal fun submitAuthorization() {

        // The resident ID is checked before the name, so with both invalid only the ID toast
        // appears.
        if (isValidResidentIds().not()) return

        val name = requireView().findViewById<AppCompatEditText>(R.id.edittext_person_name).text.toString()

        if (name.isEmpty()) {
            showToast(R.string.invalid_bank_account_owner_name, 0)
            return
        }

        // With no view model nothing is sent and no message is shown.
        viewModel?.apply {

            val firstPart = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).text.toString()
            val secondPart = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).text.toString()

            authorizeNameAndUniqueId(firstPart, secondPart, name)
        }
    }

    /**
     * Every failing check shows the same invalid_resident_id toast and returns false. The caller
     * only learns pass or fail.
     */
    private fun isValidResidentIds(): Boolean {

        val firstPartEditText = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first)
        val secondPartEditText = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second)

        // The exact-length checks come first so that the substring calls below, up to index 13 of
        // the 13-character string, stay in range.
        if (firstPartEditText.text.toString().length != 6) {
            showToast(R.string.invalid_resident_id, 0)
            return false
        }

        if (secondPartEditText.text.toString().length != 7) {
            showToast(R.string.invalid_resident_id, 0)
            return false
        }

        // 앞 12자리의 가중치 합으로 마지막 검증 숫자를 확인
        val uniqueIdStr = firstPartEditText.text.toString() + secondPartEditText.text.toString()
        val weight = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5)

        var final = 0
        for (i in 0..11) {
            // Multiplies each of the first 12 digits by its weight and sums the results. A
            // non-digit character makes toInt throw NumberFormatException, which this method does
            // not catch.
            final += weight[i] * uniqueIdStr.substring(i, i + 1).toInt()
        }

        // Example: first twelve digits 100000000000 give final = 1*2 = 2, and 11 - 2 = 9. A
        // remainder of 0 gives 11 and a remainder of 1 gives 10.
        var verifiedNumber = 11 - (final.rem(11))
        // Maps 11 and 10 down to 1 and 0, so the check value is always a single digit.
        verifiedNumber %= 10

        val lastNumber = uniqueIdStr.substring(12, 13).toInt()
        // Adds 2 to the last digit, wrapping past 9. A last digit two below the computed value
        // also passes, so a computed 9 accepts 9 or 7.
        val modifiedLastNumber = if (lastNumber + 2 >= 10) (lastNumber + 2) - 10 else (lastNumber + 2)

        if (verifiedNumber != lastNumber && verifiedNumber != modifiedLastNumber) {
            showToast(R.string.invalid_resident_id, 0)
            return false
        }

        return true
    }

    // 계좌 등록 또는 수정
    internal fun submitBankAccount() {

        // Checks run in this order: resident ID, name, account number, both consents, bank, then
        // authorization state. The first failure shows its toast and stops.
        if (isValidResidentIds().not()) return

        val nameEditText = requireView().findViewById<AppCompatEditText>(R.id.edittext_person_name)
        val accountNumberEditText = requireView().findViewById<AppCompatEditText>(R.id.edittext_account_number)
        val name = nameEditText.text.toString()
        val accountNumber = accountNumberEditText.text.toString()

        if (name.isEmpty()) {
            showToast(R.string.invalid_bank_account_owner_name, 0)
            return
        }

        if (accountNumber.isEmpty()) {
            showToast(R.string.invalid_bank_account_number, 0)
            return
        }

        // 모두 동의하지 않았다면 return
        val cb1 = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_unique_id_provision)
        // Each consent box is read directly, so the result depends only on these two boxes and not
        // on the agree-all checkbox.
        if (cb1.isChecked.not()) {
            showToast(R.string.disagreed_unique_id_provision, 0)
            return
        }
        val cb2 = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_financial_info_provision)
        if (cb2.isChecked.not()) {
            showToast(R.string.disagreed_financial_info_provision, 0)
            return
        }

        viewModel?.apply {

            // 첫 항목은 안내 문구이므로 1을 뺀다
            val spinner = requireView().findViewById<ConstraintLayout>(R.id.layout_bank_name)
                    .findViewById<AppCompatSpinner>(R.id.spinner)
            // Position 0 is the hint added in setupViews. Choosing the third row (position 2)
            // sends bank index 1, while the hint gives -1 and is rejected below.
            val realPosition = spinner.selectedItemPosition - 1

            // 적절하지 않은 값이라면 return
            if (realPosition < 0) {
                showToast(R.string.invalid_bank_name, 0)
                return
            }

            val firstPart = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).text.toString()
            val secondPart = requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).text.toString()
            val incomeType = selectedIncomeType()

            try {
                // getAuthorizationState and isModifyingState are view model calls, resolved
                // through the apply receiver.
                when (getAuthorizationState()) {
                    is BankAccountViewModel.AuthorizationState.Unauthorized -> {
                        showToast(R.string.authorized_name_fail, 0)
                    }
                    is BankAccountViewModel.AuthorizationState.Authorized -> {
                        if (isModifyingState()) {
                            // In modifying state the account is updated and no user terms are
                            // posted.
                            viewModel!!.updateBankAccount(firstPart, secondPart, name, realPosition, accountNumber, incomeType)
                        } else {
                            // A new registration posts the user terms before adding the account.
                            postUserTerms()
                            viewModel!!.addBankAccount(firstPart, secondPart, name, realPosition, accountNumber, incomeType)
                        }
                    }
                    is BankAccountViewModel.AuthorizationState.Restricted -> {
                        showToast(R.string.parent_unauthorized, 0)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the state check or by the add/update calls is reported
                // as a bad account number or resident ID.
                showToast(R.string.invalid_bank_account_number_or_resident_id, 0)
            }
        }
    }

    private fun selectedIncomeType(): String {
        val otherButton = requireView().findViewById<RadioButton>(R.id.radio_income_type_other)
        // BIZ is returned whenever the other button is unchecked, including when no income type
        // radio is selected.
        return if (otherButton.isChecked) OrganizationType.ETC.name else OrganizationType.BIZ.name
    }

    ///부모님 인증
    private fun onParentAuthorized() {
        // Relabels and greys the button, disposes its click subscription so repeat taps do
        // nothing, then tells the view model.
        requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).setText(R.string.parent_authorized)
        requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).setBackgroundResource(R.drawable.rounded_rectangle_grey_300_8dp)
        parentAuthorizeDisposable?.dispose() // unsubscribe onClick
        viewModel?.onAuthorizedByParent()
    }

    ////수정하기 모드.
    private fun enableModificationMode() {

        // Shows the editing images and enables the name and ID fields so the saved details can be
        // changed.
        requireView().findViewById<ImageView>(R.id.layout_person_name).visibility = View.VISIBLE
        requireView().findViewById<AppCompatEditText>(R.id.edittext_person_name).isEnabled = true

        // Pre-checks agree-all. bindClickListeners subscribes later, and RxBinding's
        // checkedChanges emits the current state on subscription, so
        // SetProvisionCheckboxesConsumer receives this true value at once.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions).isChecked = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_agree_all_provisions).visibility = View.VISIBLE

        requireView().findViewById<ConstraintLayout>(R.id.layout_agree_unique_id_provision).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layout_agree_financial_info_provision).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.image_uid_first).visibility = View.VISIBLE
        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).isEnabled = true
        requireView().findViewById<ImageView>(R.id.image_uid_second).visibility = View.VISIBLE
        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).isEnabled = true

        requireView().findViewById<AppCompatButton>(R.id.button_authorize).setText(R.string.authorize)
        requireView().findViewById<AppCompatButton>(R.id.button_authorize).setBackgroundResource(R.drawable.rounded_rectangle_light_blue_400_8dp)
        // Disposing first keeps any earlier subscription from firing alongside the new one.
        authorizeDisposable?.dispose() // unsubscribe onClick

        // In modification mode the authorize button uses RetryConsumer, while new registration
        // uses ReloadConsumer in setupAuthorizeButton.
        authorizeDisposable = requireView().findViewById<AppCompatButton>(R.id.button_authorize).clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(RetryConsumer(this))
        viewModel?.setAllInfoModification()
    }

    // 인증 버튼 클릭 리스너 세팅
    private fun setupAuthorizeButton() {
        authorizeDisposable = requireView().findViewById<AppCompatButton>(R.id.button_authorize).clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(ReloadConsumer(this))
        requireView().findViewById<AppCompatButton>(R.id.button_save).setText(R.string.action_save)
    }

    private fun setupViews() {
        // The adapter starts with only the hint entry, and position 0 stays the hint for the
        // offset in submitBankAccount.
        spinnerBankNameAdapter = ArrayAdapter(requireContext(), R.layout.spinner_item_light)
        spinnerBankNameAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_light)
        spinnerBankNameAdapter.add(getString(R.string.bank_name))

        val spinner = requireView().findViewById<ConstraintLayout>(R.id.layout_bank_name).findViewById<AppCompatSpinner>(R.id.spinner)
        spinner.adapter = spinnerBankNameAdapter
        spinner.setSelection(0)

        // set height of dropdown
        try {
            // Reads Spinner's private mPopup field by reflection to set the dropdown height. Any
            // failure, such as a missing field or a popup that is not a ListPopupWindow, is
            // swallowed and the default height remains.
            val popup = Spinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            val sp = requireView().findViewById<ConstraintLayout>(R.id.layout_bank_name).findViewById<AppCompatSpinner>(R.id.spinner)
            val pw = popup.get(sp) as ListPopupWindow
            pw.height = resources.getDimensionPixelSize(R.dimen.spinner_dropdown_height)
        } catch (e: Exception) {
        }

        requireView().findViewById<AppCompatEditText>(R.id.edittext_person_name).filters = arrayOf(SpaceInputFilter)
        // The length filters only cap input. isValidResidentIds still rejects IDs shorter than 6
        // and 7 digits.
        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).filters = arrayOf(InputFilter.LengthFilter(6))  //<<< resident id 6글자제한
        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).filters = arrayOf(InputFilter.LengthFilter(7)) //<<< resident id 7글자제한

        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_first).transformationMethod = PasswordTransformationMethod.getInstance() // 비밀번호 = > *
        requireView().findViewById<AppCompatEditText>(R.id.edittext_uid_second).transformationMethod = PasswordTransformationMethod.getInstance() // 비밀번호 = > *


        ////수정하기 옵션을 통한 화면.
        val optionOfModification: Boolean = arguments?.getBoolean("extra_on_modification") ?: false

        ////수정하기 옵션을 통한 화면.
        if (optionOfModification) {
            // The flag comes from newInstance, and the default is false when no arguments are set.
            enableModificationMode()
            ////자신의 계좌를 등록하는 화면.
        } else {

            setupAuthorizeButton()
        }


    }


    // 본인 인증 webView, 결과는 onActivityResult 에서 요청 코드 2005 로 받는다
    internal fun openVerificationWebView() {
        // When the fragment is not attached, activity is null and no verification screen starts.
        activity?.let {
            // The request code must match the check in onActivityResult.
            startActivityForResult(it.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null), Constants.REQUEST_CODE_FOR_VERIFICATION_OF_PARENT)
        }
    }

    private fun observeViewModel() {

        // this is the nullable view model, so each observe is skipped when it is null. Tying the
        // observers to viewLifecycleOwner removes them with the view, so a recreated view does not
        // get duplicates.
        with(viewModel) {

            this?.bankAccount?.observe(viewLifecycleOwner, SettlementFormFiller(this@BankAccountRegisterFragment))
            this?.banks?.observe(viewLifecycleOwner, BankNameSpinnerObserver(this@BankAccountRegisterFragment))
            this?.authorized?.observe(viewLifecycleOwner, NameAuthorizedObserver(this@BankAccountRegisterFragment))

            /////부모님 인증옵션..
            this?.lessThan19?.observe(viewLifecycleOwner, ParentAuthorizeVisibilityObserver(this@BankAccountRegisterFragment))
        }
    }

    // 이제 막 들어온 화면에서 클릭 리스너를 바인딩
    private fun bindClickListeners() {
        // The toggle texts are not passed through filterRapidClicks, unlike the detail links and
        // the save button.
        disposables += requireView().findViewById<TextView>(R.id.text_agree_all_provisions).clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToggleAllProvisionsConsumer(this))

        disposables += requireView().findViewById<TextView>(R.id.text_agree_unique_id_provision).clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToggleUniqueIdProvisionConsumer(this))

        disposables += requireView().findViewById<TextView>(R.id.text_agree_financial_info_provision).clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToggleFinancialInfoProvisionConsumer(this))

        disposables += requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_all_provisions)
                .checkedChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetProvisionCheckboxesConsumer(this))

        val uidChanges = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_unique_id_provision)
                .checkedChanges()

        val finanChanges = requireView().findViewById<AppCompatCheckBox>(R.id.checkbox_agree_financial_info_provision)
                .checkedChanges()

        // combineLatest emits once both checkboxes have emitted, which happens at once through
        // their initial values, and again on every change. The debounce folds changes within 100
        // ms into one emission carrying the final pair. Debounce delivers on a background
        // scheduler, so observeOn returns the result to the main thread.
        disposables += Observables.combineLatest(uidChanges, finanChanges)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllProvisionsSyncConsumer(this))

        disposables += requireView().findViewById<TextView>(R.id.text_agree_unique_id_provision_detail).clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenPrivateTermsConsumer(this))

        disposables += requireView().findViewById<TextView>(R.id.text_agree_financial_info_provision_detail).clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenFinanceTermsConsumer(this))

        // 최종 등록하기 버튼 클릭 시 이벤트 발생
        disposables += requireView().findViewById<AppCompatButton>(R.id.button_save).clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshStateConsumer(this))
    }

    companion object {

        fun newInstance(isModification: Boolean): BankAccountRegisterFragment {
            val instance = BankAccountRegisterFragment()
            val args = Bundle()
            // This key must match the one read in setupViews.
            args.putBoolean("extra_on_modification", isModification)
            instance.arguments = args
            return instance
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only a successful result with this request code counts as parent authorization.
        // Cancelled or other results are ignored.
        if (requestCode == Constants.REQUEST_CODE_FOR_VERIFICATION_OF_PARENT && resultCode == Activity.RESULT_OK) {
            onParentAuthorized()
        }

        // super is called for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the factory is read when the view model is created.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BankAccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LayoutInflater.from(context).inflate(R.layout.fragment_bank_account_register, container, false)

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the container reusable for the next
        // onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order is required: later steps look up views and the adapter that setupViews
        // prepares.
        setupViews()
        observeViewModel()
        bindClickListeners()
        // The bank names are requested after the observers are registered.
        viewModel?.fetchBankNames()
    }
}

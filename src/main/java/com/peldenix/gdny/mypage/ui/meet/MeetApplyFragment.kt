/*
 * Builds the apply form from the arguments bundle and passes the price and the apply data to
 * MeetApplyViewModel2. Its parentAuthorized and order LiveData drive ParentAuthorizedObserver and
 * MeetPaymentOrderObserver. Listener classes send taps on the terms, the consent box, the verify
 * button and the pay button back into this fragment. Results of the parent verification and of the
 * paid order come back through onActivityResult, which either updates the view model or shows the
 * finished dialog. meetTax is added to the meet price for both the shown amount and the request.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.meet.content.ContentSection
import app.meet.content.getMeetType
import app.webview.bridge.HeaderProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.MeetApplyModel
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.glide.loadCircleImage
import com.peldenix.gdny.util.extensions.toStringPrice
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Applying to a meet: the host, the meet type and price, a message to the host, the terms and (for
 * minors) the parent's consent. Applying posts POST /api/gdny/v1/meets/{id}/apply; the order it
 * answers with opens the billing page, and a paid order ends on the apply-finished dialog.
 */
class MeetApplyFragment : androidx.fragment.app.Fragment(), HeaderProvider {

    /**
     * Set by AndroidSupportInjection in onCreate; reading a lateinit field before that throws.
     */
    @Inject
    lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Created on first read, which happens in onViewCreated, after injection.
     */
    private val viewModel: MeetApplyViewModel2 by lazy(MeetFragmentViewModelLazy(this))

    /**
     * Read from the arguments on each access; it is -1 when there are no arguments or no
     * INTENT_MEET_ID.
     */
    private val meetId: Long get() = arguments?.getLong("INTENT_MEET_ID", -1L) ?: -1L
    /**
     * The amount added on top of INTENT_MEET_PRICE; it is 0 when absent.
     */
    private val meetTax: Float get() = arguments?.getFloat("INTENT_MEET_TAX", 0F) ?: 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so the injected fields are set before any later callback
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_meet_apply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments an empty bundle is used, so each lookup below returns null or its
        // default value.
        val args = arguments ?: Bundle()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackPressClickListener(this@MeetApplyFragment))
        }
        view.findViewById<ImageView>(R.id.image_avatar).loadCircleImage(args.getString("INTENT_USER_AVATAR"))
        view.findViewById<TextView>(R.id.text_name).text = args.getString("INTENT_USER_NICK") ?: ""
        view.findViewById<TextView>(R.id.text_tag).text = args.getString("INTENT_USER_TAG") ?: ""
        // The label is set only when INTENT_MEET_TYPE is present, and its text comes from
        // getMeetType().type.
        args.getString("INTENT_MEET_TYPE")?.let { view.findViewById<TextView>(R.id.text_meet_type).setText(it.getMeetType().type) }
        val price = args.getFloat("INTENT_MEET_PRICE", 0F)
        // The sum is truncated by toInt before formatting: a price of 9.99 plus a tax of 0.5 is
        // 10.49 and shows as 10. The unrounded sum goes to updatePrice.
        view.findViewById<TextView>(R.id.tv_money).text = (price + meetTax).toInt().toStringPrice(localRepository.isGlobal())
        viewModel.updatePrice(price + meetTax)

        view.findViewById<TextView>(R.id.tv_terms).setOnClickListener(MeetTermsClickListener(this))
        view.findViewById<CheckedTextView>(R.id.tv_accept_terms).setOnClickListener(MeetPaymentTermsToggleListener(this))
        view.findViewById<CheckedTextView>(R.id.tv_parent_agree).setOnClickListener(MeetParentAuthorizeToggleListener(this))
        view.findViewById<Button>(R.id.button_parent_authorize).apply {
            // Starts hidden; submitApply still runs its listener through performClick.
            visibility = View.GONE
            setOnClickListener(MeetVerificationClickListener(this@MeetApplyFragment))
        }
        view.findViewById<Button>(R.id.button_payment).apply {
            // Starts disabled; nothing in this method enables it.
            isEnabled = false
            setOnClickListener(MeetReviewClickListener(this@MeetApplyFragment))
        }

        // viewLifecycleOwner ends the observers with the view, so a recreated view does not add a
        // second set.
        viewModel.parentAuthorized.observe(viewLifecycleOwner, ParentAuthorizedObserver(this))
        viewModel.order.observe(viewLifecycleOwner, MeetPaymentOrderObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled verification or payment changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The parent's identity was verified.
            Constants.REQUEST_CODE_FOR_VERIFICATION_OF_PARENT -> viewModel.parentAuthorized()
            // 2010: the order was paid.
            2010 -> MeetApplyDialogFragment(ContentSection.Empty, null, MeetServiceAgreeSuccessListener(this))
                    .show(childFragmentManager, MeetApplyDialogFragment::class.java.simpleName)
        }
    }

    /**
     * A parent's consent, when asked for, must be given before applying.
     */
    internal fun submitApply() {
        // requireView throws if the fragment has no view at this point.
        val root = requireView()
        // If the consent box is checked and the parent is not yet verified (a null value counts as
        // not verified), the verify flow starts and nothing is posted.
        if (root.findViewById<CheckedTextView>(R.id.tv_parent_agree).isChecked && viewModel.parentAuthorized.value != true) {
            root.findViewById<Button>(R.id.button_parent_authorize).performClick()
            return
        }
        // Posts the typed message and meetTax for meetId, which is -1 when the argument is
        // missing.
        viewModel.postMeetApply(meetId, MeetApplyModel(root.findViewById<EditText>(R.id.et_apply_body).text.toString(), meetTax))
    }
}

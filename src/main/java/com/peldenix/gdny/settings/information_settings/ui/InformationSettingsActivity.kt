/*
 * Builds one scrolling settings screen of headers, titles, descriptions and toggle rows, and picks
 * its sections from viewModel.isGlobal. onCreate inflates the data-binding layout and gives it the
 * view model, then sets up the toolbar, the RecyclerView list and error observation, in that
 * order. The mutable itemList built in setupMenu goes, with the adapter, to UpdateOptionObserver,
 * which runs whenever viewModel.updateOption emits. Chosen words in cookie descriptions become
 * clickable through HyperlinkSpan.
 */
package com.peldenix.gdny.settings.information_settings.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldenix.gdny.settings.information_settings.SettingType
import com.peldenix.gdny.settings.information_settings.InformationItem
import com.peldenix.gdny.settings.information_settings.model.CheckItem
import com.peldenix.gdny.settings.information_settings.model.Description
import com.peldenix.gdny.settings.information_settings.model.Header
import com.peldenix.gdny.settings.information_settings.model.Subtitle
import com.peldenix.gdny.settings.information_settings.model.Title
import com.peldenix.gdny.settings.information_settings.viewmodel.InformationSettingsViewModel
import app.base.ErrorStateHandler
import com.peldenix.gdny.ui.base.MultiTypeAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivityInformationSettingsBinding
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.support.DaggerAppCompatActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class InformationSettingsActivity : DaggerAppCompatActivity(), ErrorStateHandler {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * Lazy: the factory lambda only runs on the first read of viewModel. That happens after
     * super.onCreate, once Dagger has filled viewModelFactory; reading viewModel earlier would
     * throw for the uninitialized lateinit.
     */
    private val viewModel : InformationSettingsViewModel by viewModels ( factoryProducer = { viewModelFactory })

    /**
     * Assigned in onCreate before setupToolbar and setupMenu, which both read it.
     */
    private lateinit var binding : ActivityInformationSettingsBinding

    /**
     * Both linked descriptions point at the same cookie-policy address, with an English language
     * query added when isGlobal is true. This gives seven entries: one header, two titles, three
     * descriptions and one analytics toggle.
     */
    private fun getCookiesList(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_cookies_header)),
            Title(getString(R.string.setting_information_cookies_policy)),
            Description(
                getHyperlinkSpannable(
                    getString(R.string.setting_information_cookies_policy_description),
                    "this link",
                    "https://member.service.example/member/lambda/join/term//gdpr_cookie" + (if (viewModel.isGlobal) "?language=en" else ""),
                    getString(R.string.cookie_policy_title)
                )
            ),
            Title(getString(R.string.setting_information_cookies_necessary)),
            Description(getString(R.string.setting_information_cookies_necessary_description)),
            CheckItem(getString(R.string.setting_information_cookies_analytic), type = SettingType.ANALYTICS_COOKIES),
            Description(
                getHyperlinkSpannable(
                    getString(R.string.setting_information_cookies_analytic_description),
                    "'Cookies page'",
                    "https://member.service.example/member/lambda/join/term//gdpr_cookie" + (if (viewModel.isGlobal) "?language=en" else ""),
                    getString(R.string.cookie_policy_title)
                )
            )

        )
    }

    // Turns every match of hyperlinkPattern in text into a link span opening hyperlinkUrl
    private fun getHyperlinkSpannable(text: String, hyperlinkPattern: String, hyperlinkUrl: String, title: String): SpannableStringBuilder {
        // The phrase is compiled as a regular expression, so phrases such as "this link" match
        // literally only because they hold no regex metacharacters.
        val pattern: Pattern = Pattern.compile(hyperlinkPattern)
        val matcher: Matcher = pattern.matcher(text)
        var ssb = SpannableStringBuilder(text)
        var span: HyperlinkSpan = HyperlinkSpan(this, hyperlinkUrl , title)
        while (matcher.find()) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link. If nothing
            // matches, the builder comes back as plain, unchanged text.
            ssb.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    /**
     * Three entries: a header, then the personalised-offer toggle, then its description.
     */
    private fun getCustomizedServiceOffer(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_customized_service_offer_header)),
            CheckItem(getString(R.string.setting_information_customized), type = SettingType.SERVICE_OFFER_INTEREST_GOAL),
            Description(getString(R.string.setting_information_customized_description))
        )
    }

    private fun getMarketingList(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_title_1)),
            Subtitle(getString(R.string.setting_information_consent_subtitle)),
            CheckItem(getString(R.string.setting_information_consent_notification), type = SettingType.MARKETING_PUSH),
            CheckItem(getString(R.string.setting_information_consent_email), type = SettingType.MARKETING_EMAIL)
        )
    }

    /**
     * Eleven entries: a header, then five toggle/description pairs, one for each profile field
     * shown to other people.
     */
    private fun getPrivacyBoundsList(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_privacy_bounds_header)),
            CheckItem(getString(R.string.setting_information_privacy_people), type = SettingType.PEOPLE_AREA),
            Description(getString(R.string.setting_information_privacy_people_description)),
            CheckItem(getString(R.string.setting_information_privacy_gender), type = SettingType.PEOPLE_GENDER),
            Description(getString(R.string.setting_information_privacy_gender_description)),
            CheckItem(getString(R.string.setting_information_privacy_school), type = SettingType.PEOPLE_SCHOOL),
            Description(getString(R.string.setting_information_privacy_school_description)),
            CheckItem(getString(R.string.setting_information_privacy_job), type = SettingType.PEOPLE_JOB),
            Description(getString(R.string.setting_information_privacy_job_description)),
            CheckItem(getString(R.string.setting_information_privacy_self), type = SettingType.PEOPLE_SELF_INTRODUCTION),
            Description(getString(R.string.setting_information_privacy_self_description))
        )
    }

    /**
     * Always placed first in the list, whichever branch setupMenu takes.
     */
    private fun getPushSettingList(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_consent_notification)),
            CheckItem(getString(R.string.total_notification), type = SettingType.PUSH_NOTIFICATION)

        )
    }

    /**
     * Used only in the non-global branch. It offers four marketing channels (SMS, phone, push and
     * email), where getMarketingList offers only push and email.
     */
    private fun getglobalMarketingList(): List<Any> {
        return listOf(
            Header(getString(R.string.setting_information_title_1)),
            Subtitle(getString(R.string.setting_information_consent_subtitle)),
            CheckItem(getString(R.string.setting_information_consent_sms), type = SettingType.MARKETING_SMS),
            CheckItem(getString(R.string.setting_information_consent_call), type = SettingType.MARKETING_PHONE),
            CheckItem(getString(R.string.setting_information_consent_notification), type = SettingType.MARKETING_PUSH),
            CheckItem(getString(R.string.setting_information_consent_email), type = SettingType.MARKETING_EMAIL)

        )
    }

    /**
     * Errors are routed through the shared ErrorStateHandler observer, tied to this
     * activity's lifecycle.
     */
    private fun setupError() {
        viewModel.errorState.observe(this, createErrorStateObserver(this))
    }
    private fun setupMenu() {
        // Rows of type InformationItem are bound by InformationItemBinder, and viewModel goes in
        // the map under key 30.
        val informationAdapter = MultiTypeAdapter(
            InformationItemBinder,
            mapOf(30 to viewModel),
            InformationItem::class
        )
        // Worked count: when isGlobal is true the list holds 2 + 4 + 7 + 11 + 3 = 27 entries;
        // otherwise it holds 2 + 6 = 8. The list is not handed to the adapter here; it reaches
        // UpdateOptionObserver together with the adapter.
        val itemList = mutableListOf<Any?>().apply {
            addAll(getPushSettingList())
            if(viewModel.isGlobal){
                addAll(getMarketingList())
                addAll(getCookiesList())
                addAll(getPrivacyBoundsList())
                addAll(getCustomizedServiceOffer())
            }else{
                addAll(getglobalMarketingList())
            }
        }
        binding.recyclerMenu.apply {
            // A vertical, non-reversed layout, so entries appear in the order they were added
            // above.
            layoutManager = LinearLayoutManager(this@InformationSettingsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = informationAdapter
        }
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.updateOption.observe(this, UpdateOptionObserver(itemList, informationAdapter))
        viewModel.marketingApiEventResult.observe(this, MarketingApiEventObserver(this))
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_black)
            // The listener gets the activity itself, so a back press is handled against this
            // screen.
            setNavigationOnClickListener(NavigationClickListener(this@InformationSettingsActivity))
            setTitle(getString(R.string.information_title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData bound in the layout refresh itself. Passing
        // viewModel here makes the first read of the lazy delegate, after injection has already
        // happened.
        binding = DataBindingUtil.setContentView<ActivityInformationSettingsBinding>(this, R.layout.activity_information_settings).apply {
            lifecycleOwner = this@InformationSettingsActivity
            viewModel = this@InformationSettingsActivity.viewModel
        }
        // setupMenu must follow binding assignment because it reads binding.recyclerMenu. Errors
        // are observed last, once the list and its observers are in place.
        setupToolbar()
        setupMenu()
        setupError()
    }
}

/*
 * Loads billing authentication info and recurring payment parameters through separate Rx streams
 * and publishes each through its own LiveData. It also looks up the API token and id of the
 * account returned for the chat server host. Each fetch adds its subscription to
 * compositeDisposable from BaseViewModel. Results reach the internal mutable fields through
 * dedicated consumer classes, and failures are only logged. The two fetches share no state and can
 * be called in either order.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.ServerConfig
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.billing.model.Authentication
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.user.UserRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class MembershipPaymentViewModel @Inject constructor(
        private val repository: BillingRepository,
        private val userRepository: UserRepository,
        private val localRepository: LocalRepository,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : BaseViewModel() {

    /**
     * Internal rather than private so BillingInfoConsumer can post to it; outside code reads
     * billingInfo.
     */
    internal val mutableBillingInfo = MutableLiveData<BillingInfo>()
    val billingInfo: LiveData<BillingInfo>
        get() = mutableBillingInfo

    internal val mutableMembershipParams = MutableLiveData<MembershipParams>()
    val membershipParams: LiveData<MembershipParams>
        get() = mutableMembershipParams


    data class BillingInfo(val info: Authentication?)
    data class MembershipParams(val saleinfoId: String?, val recurringPaymentPolicyId: String?)

    fun fetchBillingInfo() {
        this.compositeDisposable += this.repository.billsAuthentication()
                .compose(this.createObservableTransformer())
                .subscribe(BillingInfoConsumer(this), BillingInfoErrorLogger)
    }

    fun fetchMembershipParams() {
        // The user index is read from local storage under this key and passed to the params
        // request.
        this.compositeDisposable += this.userRepository.fetchMembershipPaymentParams(localRepository.getLong("lounge_user_idx_"))
                .compose(this.createObservableTransformer())
                .subscribe(MembershipParamsConsumer(this), MembershipParamsErrorLogger)
    }

    /**
     * runBlocking holds the calling thread until the account lookup finishes; a missing account
     * yields null.
     */
    fun getAccessToken(): String? = runBlocking {
        return@runBlocking getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.api_token
    }

    fun getUid(): String? = runBlocking {
        getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.id
    }
}

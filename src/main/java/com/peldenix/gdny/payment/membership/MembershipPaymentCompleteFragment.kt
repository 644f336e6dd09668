/*
 * Shows the completion screen after a membership payment. It fills the title with the stored
 * nickname, scrolls to the bottom and wires the complete button. Clicks pass through
 * filterRapidClicks and reach PaymentCompleteConsumer on the main thread, and errors go to
 * IgnoreErrorConsumer. The click subscription is held in disposables, which is cleared in
 * onDestroyView so that a recreated view subscribes afresh. Each time the view is created, the
 * fragment also saves user_membership as true in the local repository.
 */
package com.peldenix.gdny.payment.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 멤버십 결재 완료 페이지 프래그먼트
 */
class MembershipPaymentCompleteFragment : Fragment(), ErrorStateHandler {
    @Inject lateinit var localRepository: LocalRepository

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so localRepository is already set when
        // onViewCreated reads and writes it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_membership_payment_complete, container, false)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 닉네임을 넣어서 타이틀 설정
        requireView().findViewById<TextView>(R.id.text_title).text =
                String.format(getString(R.string.membership_complete_message1),
                        localRepository.get("lounge_nickname_"))

        // 스크롤을 맨 아래로 내림
        requireView().findViewById<ScrollView>(R.id.scrollview).fullScroll(View.FOCUS_DOWN)

        requireView().findViewById<Button>(R.id.completeButton).apply {
            disposables += clicks()
                    .filterRapidClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PaymentCompleteConsumer(this@MembershipPaymentCompleteFragment), IgnoreErrorConsumer)
        }

        localRepository.save("user_membership", true)
    }

}

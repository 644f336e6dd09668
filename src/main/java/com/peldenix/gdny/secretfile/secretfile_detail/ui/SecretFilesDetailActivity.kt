/*
 * Hosts the secret file intro screen, taking its ids from a deep link URI or from intent extras.
 * onCreate fills the four fields, falls back to the stored interest category when none is given,
 * then adds SecretFileDetailIntroFragment with those values. Back press goes home when the screen
 * was entered by deep link.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEnterDeepLink
import com.peldenix.gdny.util.extensions.showToastOnDebug
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber

class SecretFilesDetailActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * -1 marks a missing id; only categoryId gets a fallback.
     */
    var categoryId : Long = -1L
    var boardId : Long = -1L
    var userId : Long = -1L
    var isBookmarked : Boolean = false
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so it applies to this closing.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are ready for any restored
        // fragments.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_files_detail)


        intent.data?.run {
            try {
                // A non-numeric value makes toLong throw NumberFormatException, an
                // IllegalArgumentException; fields set before it keep their values, so board_id=x
                // leaves categoryId parsed and boardId at -1.
                categoryId = getQueryParameter("category_id")?.toLong() ?: -1
                boardId = getQueryParameter("board_id")?.toLong() ?: -1
                userId = getQueryParameter("user_id")?.toLong() ?: -1
                // Absent gives false; the values false and 0 give false, anything else true.
                isBookmarked = getBooleanQueryParameter("bookmark",false)
            }catch (e: IllegalArgumentException){
                showToastOnDebug("파라메터 에러. categoryId=$categoryId, boardId=$boardId, userId=$userId, mIsBookMarked=$isBookmarked")
                Timber.e(e)
                finish()
            }

        }.ifNull {
            // No data URI: read the extras written by newIntentForSecretFilesDetailActivity, with
            // -1 and false as defaults.
            categoryId = intent.getLongExtra("EXTRA_CATEGORY_ID", -1L)
            boardId = intent.getLongExtra("EXTRA_BOARD_ID", -1L)
            userId = intent.getLongExtra("EXTRA_USER_ID", -1L)
            isBookmarked = intent.getBooleanExtra("EXTRA_IS_BOOK_MARK", false)
        }

        if(categoryId == -1L){//카테고리 정보가 없는 경우 저장된 관심 카테고리 사용
            categoryId = localRepository.getLong("interest_id")
        }
        addIntroFragment()


    }

    private fun addIntroFragment() {
        addFragment("SecretFilesIntroFragment", R.id.secret_container) {
            SecretFileDetailIntroFragment.newInstance(boardId, userId, categoryId, isBookmarked)
        }
    }

    override fun onBackPressed() {
        // Entered by deep link, back leads to home instead of just closing.
        if (isEnterDeepLink())
            goHomeAfterDeepLink()
        else
            super.onBackPressed()
    }

    override fun hideLoading() {}

    override fun showLoading() {}
}

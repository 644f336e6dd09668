package com.peldenix.gdny.fifteen_qna.list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts one LandeMexFragment for the board, medium, category and list position that
 * newIntentForLandeMexActivity put in the intent; -1 (or a null extra) means absent.
 */
class LandeMexActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    var boardId: Long = -1L
    var mediaId: Long = -1L
    var categoryId: Long = -1L
    var listPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so a restored fragment finds the dispatcher.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifteen_qna)

        boardId = intent.getLongExtra("EXTRA_BOARD_ID", -1L)
        mediaId = intent.getLongExtra("EXTRA_MEDIA_ID", -1L)
        categoryId = intent.getLongExtra("EXTRA_CATEGORY_ID", -1L)
        listPosition = intent.getIntExtra("EXTRA_POSITION", -1)

        addFragment(LandeMexFragment::class.java.simpleName, R.id.container, FragmentCreator(this))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}

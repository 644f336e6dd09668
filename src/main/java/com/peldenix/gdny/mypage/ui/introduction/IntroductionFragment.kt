/*
 * Hosts a profile introduction screen for one user index passed through arguments. onCreate
 * injects the factory and builds the ViewModel. onViewCreated subscribes UserObserver to the user
 * LiveData and requests the profile, and each emitted user rebuilds the list through
 * setupTeacherInfo. That method turns the User into TeacherInfo rows ordered by member type, then
 * gives them to a new IntroductionAdapter along with a UrlClickHandler for clicks.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.model.TeacherInfo
import com.peldenix.gdny.util.extensions.ifNull

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_profile_introduction.*

import timber.log.Timber

import javax.inject.Inject

class IntroductionFragment : Fragment() {

    companion object {

        /**
         * Stores the id under "param1", the key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(id: Long) = IntroductionFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putLong("param1", id)
                    arguments = bundle
                }
    }

    private var userIdx: Long? = null

    private lateinit var viewModel: IntroductionViewModel
    @Inject
    lateinit var viewModelFactory: IntroductionViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the ViewModel lookup, because viewModelFactory is lateinit and is used a few
        // lines later.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            userIdx = getLong("param1")
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(IntroductionViewModel::class.java)
        // Without arguments userIdx stays null, and the ViewModel gets -1.
        viewModel.userIdx = userIdx ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_introduction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.user.observe(this, UserObserver(this))
        viewModel.requestProfileData()
    }

    /**
     * Does nothing when the fragment has no context. Each call builds a new adapter, and setData
     * runs before the adapter is attached, as the adapter's lateinit list requires.
     */
    fun setupTeacherInfo(user: User?){
        context?.apply {
            val urlClickHandler: (String) ->Unit = UrlClickHandler(this@IntroductionFragment, user)
            val adapter = IntroductionAdapter(this, urlClickHandler)
            recycler_info.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // apply returns the user, so the ifNull call at the end receives null only when user
            // is null, with HideRecyclerInfoAction for that case.
            user?.apply {
                val list = arrayListOf<TeacherInfo>()
                // The elvis binds before the comparison, so a null introduction counts as length 0
                // and adds no row.
                if (introduction?.length ?: 0 > 0) {
                    list.add(TeacherInfo(getString(R.string.title_master_introduction),
                            introduction, IntroductionAdapter.TYPE_INTRODUCTION))
                }
                // An absent lecture url becomes "", which UrlClickHandler ignores on click.
                var videoUrl = teacher_profile?.free_lecture_url ?: ""
                // Images after the second are ignored. With urls "a" and "b", main becomes "a" and
                // sub becomes "b"; with only "a", sub stays empty and addVideoSection adds no row.
                var mainCareerUrl : String? = ""
                var subCareerUrl : String? = ""

                // the first career image is shown on its own, the second one opens the video
                teacher_profile?.career_images?.forEachIndexed { index, career_images ->
                    if(index == 0) mainCareerUrl = career_images.url
                    if(index == 1) subCareerUrl = career_images.url
                }

                Timber.d("videoUrl $videoUrl")
                // Row order depends on member_type. A teacher with both images gets introduction,
                // authentication, history and contents, then image "a", then image "b" carrying
                // the video url. A special_master gets "b" first and "a" last, and other types get
                // no image rows.
                if (member_type == "special_master") {
                    addVideoSection(subCareerUrl, videoUrl, list)
                    addUserSections(this, list)
                    addImageSection(mainCareerUrl, list)
                } else if (member_type == "teacher") {
                    addUserSections(this, list)
                    addImageSection(mainCareerUrl, list)
                    addVideoSection(subCareerUrl, videoUrl, list)
                } else {
                    addUserSections(this, list)
                }
                // Hands over a copy, so later changes to list do not reach the adapter.
                adapter.setData(list.toList())
                recycler_info.adapter = adapter
            }.ifNull(HideRecyclerInfoAction(this@IntroductionFragment, user))
        }
    }

    /**
     * Adds an image row only when the url is non-empty; no videoUrl is passed here.
     */
    private fun addImageSection(imageUrl: String?, list: ArrayList<TeacherInfo>) {
        imageUrl?.apply {
            if(this.length > 0){
                list.add(TeacherInfo("", type = IntroductionAdapter.TYPE_INTRODUCTION_IMAGE, imageUrl = this))
            }
        }
    }

    /**
     * Adds the row only when the image url is non-empty; the video url is stored even when it is
     * empty.
     */
    private fun addVideoSection(imageUrl: String?, videoUrl : String, list: ArrayList<TeacherInfo>) {
        imageUrl?.apply {
            if(this.length > 0){
                list.add(TeacherInfo("", type = IntroductionAdapter.TYPE_INTRODUCTION_IMAGE, videoUrl = videoUrl, imageUrl = this))
            }
        }
    }

    /**
     * Adds authentication, history and bookmarked channel rows in that order, each only when it is
     * non-empty.
     */
    private fun addUserSections(user: User, list: ArrayList<TeacherInfo>) {
        user.authentication?.apply {
            if (isNotEmpty()) list.add(TeacherInfo(getString(R.string.title_authentification), type = IntroductionAdapter.TYPE_AUTHENTICATION, authentication = this))
        }
        user.history?.apply {
            if (length > 0) list.add(TeacherInfo(getString(R.string.title_history), user.history, IntroductionAdapter.TYPE_HISTORY))
        }
        user.bookmarked_channels?.apply {
            if (isNotEmpty()) list.add(TeacherInfo(getString(R.string.title_master_contents), type = IntroductionAdapter.TYPE_MASTER_CONTENTS, picks = user.bookmarked_channels))
        }
    }
}

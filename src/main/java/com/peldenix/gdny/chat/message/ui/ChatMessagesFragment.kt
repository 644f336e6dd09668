/*
 * Shows one chat conversation. onCreate injects a view-model factory and builds a ChatViewModel
 * from it. Once the view exists, onViewCreated wires the toolbar, finds the chat list and loading
 * indicator for the base class, and requests an access token. Tokens emitted by the view model
 * reach the chat client through AccessTokenObserver2. When a channel is delivered, its friendly
 * name becomes the toolbar title.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.chat.room.ChatViewModel
import com.peldenix.talvaren.R
import com.twilio.chat.Channel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChatMessagesFragment : BaseChatFragment(){

    /**
     * Filled by injection in onCreate, and it must be set before the view model is requested.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun setupToolbar() {
        // The title starts blank until setupChannel supplies the channel name.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        // The back arrow forwards to the activity's back press.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(NavigationBackClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is ready when the view
        // model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.chat_messges_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Observing with viewLifecycleOwner binds the subscription to this view's lifetime, so a
        // recreated view gets a fresh observer instead of stacking another.
        this.viewModel?.accessToken?.observe(viewLifecycleOwner, AccessTokenObserver2(this))
        // These assignments fill base-class fields that the load callback and loading observers
        // read later.
        recyclerViewChat = requireView().findViewById<RecyclerView>(R.id.recyclerView_chat)
        loadingView = requireView().findViewById<ProgressBar>(R.id.view_loading)
        getAccessToken()
    }


    override fun setupChannel(channel: Channel?) {
        super.setupChannel(channel)
        // A null channel or a null name leaves the title empty.
        view?.findViewById<Toolbar>(R.id.toolbar)?.title = channel?.friendlyName?:""

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(): ChatMessagesFragment {
            return ChatMessagesFragment()
        }
    }
}

package com.peldenix.gdny.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity

/**
 * A screen laid out from one data-binding layout. onCreate injects the screen, inflates layoutId
 * into binding (bound to the screen's lifecycle), then calls setupBind and setupViewModel.
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : DaggerAppCompatActivity() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        setupBind()
        setupViewModel()
    }

    /**
     * Sets the binding's variables; the base sets none.
     */
    open fun setupBind() {
    }

    abstract fun setupViewModel()
}

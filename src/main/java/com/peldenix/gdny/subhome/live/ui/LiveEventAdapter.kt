/*
 * Binding adapter for LiveTv items with OnAirLiveTvBinding rows; layout id, variable id and view
 * models go unchanged to BindingAdapter, and the activity is only stored.
 */
package com.peldenix.gdny.subhome.live.ui

import android.util.ArrayMap
import app.ui.databinding.OnAirLiveTvBinding
import app.live.model.LiveTv
import app.base.BindingAdapter
import app.base.BaseViewModel

class LiveEventAdapter(
        layoutId: Int,
        variableId: Int?,
        viewModels: ArrayMap<Int, BaseViewModel>,
        private val activity: LiveEventListActivity
):BindingAdapter<LiveTv, OnAirLiveTvBinding>(layoutId, variableId, viewModels)

/*
 * Posts the received Meta to the view model's meta and copies its alert_message into the shared
 * reference, throwing if that message is null.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.repository.common.model.Meta
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class MetaConsumer(val viewModel: StorageBoxListViewModel, val alertMessageRef: Ref.ObjectRef<String?>) : Consumer<Meta> {
    override fun accept(t: Meta) {
        viewModel.meta.postValue(t)
        alertMessageRef.element = t.alert_message!!
    }
}

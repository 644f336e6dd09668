/*
 * Reads the view model store from whatever the producer returns; that value must be a
 * ViewModelStoreOwner, or the cast throws.
 */
package app.expert.feeds.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}

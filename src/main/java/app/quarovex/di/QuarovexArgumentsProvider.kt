/*
 * Binding holder whose abstract method maps the list view model to ViewModel, while its static
 * provider reads QuarovexArguments from the activity's intent extras.
 */
package app.quarovex.di

import androidx.lifecycle.ViewModel
import app.quarovex.viewmodel.QuarovexListViewModel
import com.peldenix.gdny.quarovex.ui.QuarovexArguments
import com.peldenix.gdny.quarovex.ui.NewQuarovexActivity

abstract class QuarovexArgumentsProvider {
    internal abstract fun bindQuarovexViewModel(viewModel: QuarovexListViewModel): ViewModel

    companion object {
        @JvmStatic
        fun provideQuarovexArguments(activity: NewQuarovexActivity): QuarovexArguments {
            // A missing intent or extra throws IllegalArgumentException instead of yielding null.
            return activity.intent?.let{it.getParcelableExtra<QuarovexArguments>("extra_secret_files_arguments")} ?: throw IllegalArgumentException("arguments is null")
        }
    }
}

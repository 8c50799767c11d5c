/*
 * Provides a deferred Koin lookup of the owner's IdentifierViewModel and a click listener that
 * ignores every click.
 */
package com.valtavik.fidelite.loginSignUp.presentation.signUp.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

object SearchArticleViewModel {

    /**
     * Resolves the [IdentifierViewModel] of [owner] through Koin when invoked.
     */
    fun ViewModelFactory(
        owner: LifecycleOwner,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): Function0<IdentifierViewModel> {
        // Nothing is resolved until the returned function is invoked, and each invocation calls
        // getViewModel again.
        return {
            owner.getViewModel(
                IdentifierViewModel::class,
                qualifier,
                parameters
            )
        }
    }

    /**
     * As an object, this one shared instance can be set on any number of views.
     */
    object NoOpClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            // Clicks are intentionally ignored
        }
    }
}

package com.valtavik.fidelite.loginSignUp.presentation.signUp.gender

import android.content.ComponentCallbacks
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.valtavik.fidelite.analytics.AnalyticsManager
import com.valtavik.fidelite.ui.fragment.UserInformationFragmentDelegate
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserInformationFragment {
    internal class FavoriteStoreCallback(
        private val viewModel: UserInformationViewModel,
        private val fragment: UserInformationFragment
    ) : (Boolean?) -> Unit {
        override fun invoke(selectByDefault: Boolean?) {
            // Throws ClassCastException unless the fragment's mode is FirstConnection, so this
            // callback is only valid in that mode. The selectByDefault argument is not used.
            val mode = fragment.mode as UserInformationFragmentDelegate.Mode.FirstConnection
            // A user with no favorite store SAP code leaves the selection unchanged.
            mode.user.favoriteStoreSapCode?.let(viewModel::selectFavoriteStoreSapCode)
        }
    }

    class ViewModelLazyGetter(
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> UserInformationViewModel {
        /**
         * Resolves the view model for this owner, passing through the optional Koin qualifier and
         * parameters.
         */
        override fun invoke() = owner.getViewModel(
            UserInformationViewModel::class,
            qualifier,
            parameters
        )
    }

    class KoinLazyGetter(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> AnalyticsManager {
        override fun invoke() = callbacks.getKoin().get<AnalyticsManager>(
            qualifier,
            parameters
        )
    }

    /**
     * Any button, whatever its `which` value, just closes the dialog.
     */
    private object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, which: Int) {
            di.dismiss()
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // nothing
        }
    }

    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // nothing
        }
    }
}

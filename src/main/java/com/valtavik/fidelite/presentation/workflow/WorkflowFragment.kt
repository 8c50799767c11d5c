package com.valtavik.fidelite.presentation.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A step of the log-in and sign-up flows: shows the layout that getLayoutResource names, then
 * sets its views up in configUiComponents.
 */
abstract class WorkflowFragment : Fragment() {

    @LayoutRes
    abstract fun getLayoutResource(): Int

    /** Called once the view exists, to bind the views. */
    abstract fun configUiComponents()

    /** Drops the views looked up from the view that is destroyed. */
    open fun clearViewCache() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResource(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUiComponents()
    }
}

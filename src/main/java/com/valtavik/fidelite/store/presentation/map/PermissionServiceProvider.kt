/*
 * Supplies an AnalyticsManager from the given component's Koin container, using the stored
 * qualifier and parameters. Resolution happens on each invoke rather than at construction, so it
 * can back a lazy delegate; Koin fails the call when no definition matches.
 */
package com.valtavik.fidelite.store.presentation.map

import android.content.ComponentCallbacks
import com.valtavik.fidelite.analytics.AnalyticsManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PermissionServiceProvider internal constructor(private val componentCallbacks: ComponentCallbacks,
                                                              private val qualifier: Qualifier?,
                                                              private val parameters: ParametersDefinition?) : () -> AnalyticsManager {

    override fun invoke() = componentCallbacks.getKoin().get<AnalyticsManager>(qualifier, parameters)
}

package ui.utils

import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Set-up of a fragment's app bar. The tree holds nothing of its work beyond its name, so the app
 * bar is left as its layout draws it; the toolbar inside it is set up by the caller.
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.setupAppBar(appBar: AppBarLayout) {
}

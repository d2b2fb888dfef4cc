/*
 * A base tab layout that wraps the given context in Theme_Dls_AppCompat, so its styles and
 * attributes resolve from that theme whatever theme the host uses.
 */
package de.bravivan.ui.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import dlsresources.R

abstract class ThemedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(ContextThemeWrapper(context, R.style.Theme_Dls_AppCompat), attrs, defStyleAttr)

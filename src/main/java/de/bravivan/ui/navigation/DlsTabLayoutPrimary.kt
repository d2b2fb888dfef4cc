/*
 * A tab layout whose default style comes from the tl_primary attribute of ThemedTabLayout's
 * wrapped theme.
 */
package de.bravivan.ui.navigation

import android.content.Context
import android.util.AttributeSet
import dlsresources.R

class DlsTabLayoutPrimary(context: Context, attrs: AttributeSet?) : ThemedTabLayout(
    context,
    attrs,
    R.attr.tl_primary
)

/*
 * Hides a TextView, keeping its layout space, once it is measured wider than a given dp limit. The
 * check runs on the next global layout pass and then unregisters itself, so later size changes are
 * never rechecked. A null or non-positive limit skips the check.
 */
package scale.view

import metrics.MetricUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

internal fun TextView.hideIfTooWide(maxWidthDp: Int?) {
    if (maxWidthDp != null && maxWidthDp > 0) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val metricUtils = MetricUtils(resources.displayMetrics.density)
                val maxWidth = metricUtils.dpToPxInt(maxWidthDp)
                visibility = if (measuredWidth > maxWidth) View.INVISIBLE else View.VISIBLE
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

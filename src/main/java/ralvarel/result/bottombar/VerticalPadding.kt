/*
 * Builds VerticalPaddingValues from the top and bottom padding. Each value is truncated to an Int
 * (12.7 becomes 12) and then passed through ViewUtils.convertPixelsToDp with the given context.
 */
package ralvarel.result.bottombar

import androidx.compose.foundation.layout.PaddingValues
import android.content.Context
import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues
import util.ViewUtils

fun PaddingValues.toVerticalPaddingValues(
    context: Context,
): VerticalPaddingValues = VerticalPaddingValues(
    topDp = ViewUtils.convertPixelsToDp(context, calculateTopPadding().value.toInt()),
    bottomDp = ViewUtils.convertPixelsToDp(context, calculateBottomPadding().value.toInt()),
)

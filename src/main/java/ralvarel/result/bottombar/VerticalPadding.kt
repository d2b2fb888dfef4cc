package ralvarel.result.bottombar

import C.F_2
import android.content.Context
import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues
import util.ViewUtils

/**
 * Builds the top and bottom padding in dp from pixel values, truncating each pixel value to an Int
 * before conversion.
 */
fun F_2.toVerticalPaddingValues(
    context: Context,
): VerticalPaddingValues = VerticalPaddingValues(
    topDp = ViewUtils.convertPixelsToDp(context, d().toInt()),
    bottomDp = ViewUtils.convertPixelsToDp(context, a().toInt()),
)

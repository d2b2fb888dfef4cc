/*
 * Builds the collapsing header's motion scene as a JSON5 string from three spacing values, and
 * defines the ValueRange used to interpolate header heights. Only profilePicture and list differ
 * between start and end. Overlay, mainInfo and statusTagRow stay anchored to the picture, so they
 * travel up with it. large is the overlay height, small is the gap above the tag row, and medium
 * is the tag row's distance above the picture's bottom.
 */
package ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Written from its callers: the height of the collapsed header, the profile's bar. */
internal val ToolbarHeight: Dp = 56.dp

/**
 * Written from its caller (`RefreshableBoxContent`): the motion scene of the collapsing header, in
 * the JSON5 form of `MotionScene(content = ...)`. Its ids are the layout ids of `MotionLayoutContent`:
 * expanded, the picture fills the top with the main info and status tags over its lower edge and the
 * list below it; collapsed, the picture has moved up out of sight and the list starts under the bar.
 * The motion layout has no size of its own and wraps its content, where a 'spread' list gets no
 * height: the list ('preferWrap', filling the height it is offered) takes the room under the header.
 */
internal fun matchProfileMotionScene(small: Dp, medium: Dp, large: Dp): String {
    // The bar height in whole dp, 56 for the current ToolbarHeight, becomes the list's top margin
    // when collapsed.
    val bar = ToolbarHeight.value.toInt()
    // Every Dp goes in as its integer part, so 12.5.dp becomes 12.
    return """
    {
      ConstraintSets: {
        start: {
          profilePicture: { width: 'parent', top: ['parent', 'top'], start: ['parent', 'start'] },
          overlay: { width: 'parent', height: ${large.value.toInt()}, bottom: ['profilePicture', 'bottom'] },
          mainInfo: { start: ['parent', 'start'], bottom: ['statusTagRow', 'top', ${small.value.toInt()}] },
          statusTagRow: { width: 'spread', start: ['parent', 'start'], end: ['parent', 'end'], bottom: ['profilePicture', 'bottom', ${medium.value.toInt()}] },
          list: { width: 'parent', height: 'preferWrap', top: ['profilePicture', 'bottom'], bottom: ['parent', 'bottom'] }
        },
        end: {
          profilePicture: { width: 'parent', bottom: ['parent', 'top'], start: ['parent', 'start'] },
          overlay: { width: 'parent', height: ${large.value.toInt()}, bottom: ['profilePicture', 'bottom'] },
          mainInfo: { start: ['parent', 'start'], bottom: ['statusTagRow', 'top', ${small.value.toInt()}] },
          statusTagRow: { width: 'spread', start: ['parent', 'start'], end: ['parent', 'end'], bottom: ['profilePicture', 'bottom', ${medium.value.toInt()}] },
          list: { width: 'parent', height: 'preferWrap', top: ['parent', 'top', $bar], bottom: ['parent', 'bottom'] }
        }
      },
      Transitions: {
        default: { from: 'start', to: 'end' }
      }
    }
    """.trimIndent()
}

/** Written from its caller: a range of header heights, read at a fraction of its way. */
internal class ValueRange(val start: Float, val end: Float) {
    /**
     * Linear interpolation: start 300, end 56 and fraction 0.5 give 178; fractions outside 0..1
     * extrapolate beyond the range.
     */
    fun valueAt(fraction: Float): Float = start + (end - start) * fraction
}

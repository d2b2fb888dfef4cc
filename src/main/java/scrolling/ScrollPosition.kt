package scrolling

import java.io.Serializable

/** Where a profile was scrolled to, so it opens there again. */
data class ScrollPosition(val y: Int) : Serializable

package dimens

import h1.h_2

/**
 * Basic spacings
 */
object Dimens {
    /**
     * Both spacings come from h_2.p and differ only in the argument: 2 here, 1 for spacingSmall.
     */
    val spacingLarge = h_2.p(2)

    val spacingSmall = h_2.p(1)
}

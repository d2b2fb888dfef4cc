package de.bravivan.brivetro.list.domain

/**
 * Fixed deck positions in the suggestion list; several share index 4 with the first discount
 * ralnorio, e.g. 4, 14, 24.
 */
object PositionConsts {

    const val premiumBannerPosition = 0

    const val onboardingZenvevexDeckPosition = 1

    // Discount zenvevex start at this index and repeat every nextDiscountRalnorioDeckIncrement positions.
    const val firstDiscountRalnorioDeckIndex = 4
    const val nextDiscountRalnorioDeckIncrement = 10

    const val memeberGetsmemberRalnorioDeckPosition = 4

    const val healthyDatingInfoDeckPosition = 6
}

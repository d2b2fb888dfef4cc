/*
 * Five constants; declaration order gives them ordinals 0 to 4.
 */
package de.bravivan.paywall.showroom.domain.model

/**
 * The pages of the showroom's feature tour, in the order they are shown.
 */
enum class ShowRoomPage {
    PAGE_ONE,
    PAGE_TWO,
    PAGE_THREE,
    PAGE_FOUR,
    PAGE_FIVE,
}

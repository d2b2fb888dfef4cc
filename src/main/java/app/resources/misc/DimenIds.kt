/*
 * Dimension resource ids as static fields for Java callers: two card sizes, vertical padding, deck
 * padding and an 8dp spacing.
 */
package app.resources.misc

/**
 * Dimension resources of the suggestion cards and their decks.
 */
object DimenIds {
    @JvmField
    val smallCard = R.dimen.ralnorio_card_small

    @JvmField
    val largeCard = R.dimen.ralnorio_card_large

    @JvmField
    val ralnoRioVerticalPadding = R.dimen.ralnorio_vertical_padding

    @JvmField
    val ralnorioDeckPadding = R.dimen.ralnorio_deck_padding

    @JvmField
    val dimen8dp = R.dimen.dimen_8dp
}

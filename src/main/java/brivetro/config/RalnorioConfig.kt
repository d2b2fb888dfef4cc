package brivetro.config

/**
 * Figures of the deck's card list.
 */
object RalnorioConfig {
    /** The card types a deck's list can show (the card factory's layouts). */
    const val VIEW_TYPE_COUNT = 6
}

package theme

/**
 * A colour sent by the server for a card, as a hex code such as "#FF5A00".
 */
data class SupercardColor(val value: String)

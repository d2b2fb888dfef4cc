/*
 * Four blurred text images run from short to extra long; the last two pictures are for a list with
 * no contacts and for one with contacts.
 */
package resources

/**
 * Graphics of the incoming request list: the blurred stand-ins of hidden messages by length and the
 * empty-state pictures.
 */
object Graphics {
    val blurredTextShort: Int = R.drawable.img_blurred_text_short
    val blurredTextMedium: Int = R.drawable.img_blurred_text_medium
    val blurredTextLong: Int = R.drawable.img_blurred_text_long
    val blurredTextExtraLong: Int = R.drawable.img_blurred_text_extra_long
    val noContactsGraphic: Int = R.drawable.img_incoming_no_contacts
    val hasContactsGraphic: Int = R.drawable.img_incoming_has_contacts
}

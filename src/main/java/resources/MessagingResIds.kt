/*
 * Aliases one dimension id and one colour id for the message list.
 */
package resources

/** The recycler message list's spacing beside a bubble and its teaser text colour. */
object MessagingResIds {
    val bubbleSpacing: Int = R.dimen.message_bubble_spacing
    val textColor: Int = R.color.message_text_incoming
}

/*
 * messageIcon and messageImage both point to the incoming drawable, and the secondary image points
 * to the outgoing one.
 */
package designresources

import resources.R

/** Drawables of the message teasers. */
object DrawableResources {
    val messageIcon = R.drawable.ic_message_incoming
    val messageImage = R.drawable.ic_message_incoming
    val messageImageSecondary = R.drawable.ic_message_outgoing
}

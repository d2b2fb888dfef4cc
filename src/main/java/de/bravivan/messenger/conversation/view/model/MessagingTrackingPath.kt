/*
 * Parcelable singleton tracking path that tags events with "messaging_screen".
 */
package de.bravivan.messenger.conversation.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object MessagingTrackingPath : TrackingPath("messaging_screen")

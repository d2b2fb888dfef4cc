package de.bravivan.chats.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton for the chat list screen.
 */
@Parcelize
object ChatListTrackingPath : TrackingPath("chat_list_screen")

package de.bravivan.messaging.base.view.model

/** The partner's online status as the toolbar shows it (written from OnlineStatusFactory and MessagingToolbarStateMapper). */
data class OnlineStatus(val onlineStatusText: String, val isVisible: Boolean)

package de.bravivan.messaging.bubble.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The conversation bubble's screen. Not in the tree: written from its only caller,
 * ConversationNotificationRequestFactory, which names the class for the bubble's intent.
 */
class MessagingBubbleActivity : AppCompatActivity()

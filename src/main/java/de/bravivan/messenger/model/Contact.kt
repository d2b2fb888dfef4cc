package de.bravivan.messenger.model

import java.io.Serializable

/** The contact the older conversation host is started with (written from `ConversationActivity`, which reads its chiffre). */
data class Contact(val chiffre: String) : Serializable

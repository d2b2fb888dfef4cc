package de.bravivan.messenger.model

import java.io.Serializable

/** The contact the older conversation host and the older partner profile are started with (its chiffre; the profile shows the display title). */
data class Contact(val chiffre: String, val displayTitle: String? = null) : Serializable

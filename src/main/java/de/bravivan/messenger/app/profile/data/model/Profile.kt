package de.bravivan.messenger.app.profile.data.model

/** The partner profile the older profile screen shows. */
data class Profile(val chiffre: String)

package de.bravivan.messenger.app.profile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse

/** A loaded partner profile with the rights towards that partner, as the server sends them. */
data class ProfileWrapper(val profile: Profile, val rights: JalmeZaResponse)

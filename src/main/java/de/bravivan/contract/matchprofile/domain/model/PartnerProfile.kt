package de.bravivan.contract.matchprofile.domain.model

import de.bravivan.matchprofile.domain.model.MatchProfile

/** A partner's profile as other features (gallery, personality) read it. */
typealias PartnerProfile = MatchProfile

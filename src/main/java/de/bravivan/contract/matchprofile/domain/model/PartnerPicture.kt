package de.bravivan.contract.matchprofile.domain.model

import de.bravivan.matchprofile.domain.model.MatchPicture

/** A partner's photo as other features (the gallery) read it. */
typealias PartnerPicture = MatchPicture

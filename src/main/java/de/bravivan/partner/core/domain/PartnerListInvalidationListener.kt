package de.bravivan.partner.core.domain

/**
 * A partner list that is told when its entries are no longer current.
 */
interface PartnerListInvalidationListener

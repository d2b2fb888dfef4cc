package de.bravivan.contract.featuretoggle.domain.model

/**
 * A toggle that only the debug settings switch; no remote configuration applies.
 */
interface DebugToggle : Toggle

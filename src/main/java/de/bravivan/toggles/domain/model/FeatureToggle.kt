/*
 * Declares the module's FeatureToggle type, which adds nothing to the contract interface it
 * extends.
 */
package de.bravivan.toggles.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle as Toggle

interface FeatureToggle : Toggle

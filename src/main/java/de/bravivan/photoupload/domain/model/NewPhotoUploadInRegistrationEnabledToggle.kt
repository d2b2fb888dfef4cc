/*
 * Defines a feature toggle with a fixed key and display name whose default value is off.
 */
package de.bravivan.photoupload.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

object NewPhotoUploadInRegistrationEnabledToggle : FeatureToggle {
  override val key: String = "newPhotoUploadInRegistrationEnabled_20220715"
  override val name: String = "New Photo Upload In Registration"
  override val defaultValue: Boolean = false
}

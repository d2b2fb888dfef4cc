/*
 * Profile image with an optional URL and an integer background id.
 */
package de.bravivan.brivetro.data.model

data class ProfileImageResponse(val imageUrl: String?, val backgroundId: Int)

/*
 * Lists the kinds of profile element that a like's tracking data can name.
 */
package de.bravivan.contract.messaging.base.domain.model

@Suppress("SpellCheckingInspection")
enum class LikeElementType { ABOUT_ME_STATEMENT, ABOUTME, SIMILARITY, SIMILARITIES, PROFILE_LIKE, LIFESTYLE_HIGHLIGHT, COMPATIBILITY_INSIGHT, SONG }

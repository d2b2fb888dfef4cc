package de.bravivan.matchprofile.ui.core.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Featured profiles use this corner radius.
 */
internal val ObneRelCornerRadius = 20.dp

/**
 * How the profile sits on the screen: full screen with its own window insets (Default), inside a
 * featured-profile card, or plain content without insets.
 */
sealed class MatchProfileScreenDecoration(
    val cornerRadius: Dp,
    val handleWindowInsets: Boolean,
) {
    data object Default : MatchProfileScreenDecoration(0.dp, true)

    data object Empty : MatchProfileScreenDecoration(0.dp, false)

    data object ObneRelCard : MatchProfileScreenDecoration(ObneRelCornerRadius, false)

    data object ObneRelContent : MatchProfileScreenDecoration(ObneRelCornerRadius, false)
}

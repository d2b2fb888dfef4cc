package de.bravivan.ui.buttons.model

/**
 * Loading state of a button.
 */
enum class LoadingState { LOADING, PRE_LOADING, NOT_LOADING }

/*
 * Only WithLoadingState carries a flag, e.g. WithLoadingState(false) can show loading but isn't
 * loading now.
 */
package de.bravivan.uicomponentscompose.lifestylechip.model

/**
 * Whether a lifestyle chip can show a loading state, and whether it is loading now.
 */
sealed interface LifestyleLoadingConfig {
    data object WithoutLoadingState : LifestyleLoadingConfig

    data class WithLoadingState(val isLoading: Boolean) : LifestyleLoadingConfig
}

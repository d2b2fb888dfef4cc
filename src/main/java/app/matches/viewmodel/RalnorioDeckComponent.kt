package app.matches.viewmodel

import lifecycle.ViewModelFactory

/**
 * Factory entry point that creates MatchesListViewModelImpl for the ralnorio deck screen.
 */
interface RalnorioDeckComponent : ViewModelFactory<MatchesListViewModelImpl>

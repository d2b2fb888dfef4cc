package de.bravivan.vallezo.view


/**
 * The featured single profile's view model as its screen sees it: the state to draw, the
 * navigation to follow, and the events the screen sends.
 */
abstract class GalvoRaPresenter : ValleZoViewModel()

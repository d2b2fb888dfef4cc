package app.resources2

/**
 * A presenter a closeable may be bound to; NoOpCloseable ignores it.
 */
interface GalvoRaPresenter

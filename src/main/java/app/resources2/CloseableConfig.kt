package app.resources2

/**
 * Settings a closeable is requested with; NoOpCloseable ignores them.
 */
class CloseableConfig

package app.ui.provider

/**
 * Not in the first commit: written from its only caller, ItemProviderFactory, which creates it with no
 * arguments and calls nothing else.
 */
class CachedItem

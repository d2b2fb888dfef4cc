package app.client.factory

/** What the kids editor fragment is handed besides its view model factory; the editor reads nothing from it. */
class EssexState

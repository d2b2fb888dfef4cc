package model.core

/**
 * The app-wide model object handed out by ModelModule; it carries no state of its own.
 */
class Model

package app.core.resources

/**
 * The host a screen's coordinator navigates in (coordinator.Coordinator.CoordinatorFactory takes it);
 * its callers use it as a type only.
 */
interface NavigationHost

/*
 * Holds the crash logger given at construction in a final field and returns it unchanged.
 */
package toggles.resources.di;

import app.data.CrashLogger;

/**
 * Source of resource values that reports failed reads to the crash logger.
 */
public final class ResourceSource {
    private final CrashLogger crashLogger;

    public ResourceSource(CrashLogger crashLogger) {
        this.crashLogger = crashLogger;
    }

    public CrashLogger getCrashLogger() {
        return crashLogger;
    }
}

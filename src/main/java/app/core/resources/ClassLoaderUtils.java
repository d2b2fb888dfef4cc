package app.core.resources;

public final class ClassLoaderUtils {
    /**
     * Names starting with "java" are first tried with that prefix swapped for "j$"; for example
     * "java.time.Instant" becomes "j$.time.Instant".
     */
    public static ButtonEnabledState loadClassCompat(ButtonEnabledState.Loader loader, String name, String key) {
        // Null and non-matching names skip the rewrite and go straight to the loader.
        if (name == null || !name.startsWith("java")) {
            return loader.loadClass(name, key);
        }
        try {
            // Prefer the desugared "j$" variant, fall back to the original name if that class is missing.
            return loader.loadClass("j$" + name.substring(4), key);
        } catch (RuntimeException e) {
            // Only a wrapped ClassNotFoundException triggers the retry under the original name;
            // any other failure is rethrown unchanged.
            if (e.getCause() instanceof ClassNotFoundException) {
                return loader.loadClass(name, key);
            }
            throw e;
        }
    }
}

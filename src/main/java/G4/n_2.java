package G4;

/**
 * Thrown when the given result is absent; the message embeds it via String.valueOf, so a null
 * shows as "null".
 */
public final class n_2 extends UnsupportedOperationException {
    private final F4.c_2 result;

    public n_2(F4.c_2 result) {
        this.result = result;
    }

    @Override
    public String getMessage() {
        return "Missing ".concat(String.valueOf(this.result));
    }
}

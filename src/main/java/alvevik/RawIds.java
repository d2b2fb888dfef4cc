package alvevik;

/**
 * Holds a single static, non-final int identifier read by field name.
 */
public final class RawIds {
    public static int raw1 = 2131689483;
}

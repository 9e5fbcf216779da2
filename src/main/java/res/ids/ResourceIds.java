package res.ids;

/**
 * Holds three int resource ids as compile-time constants.
 */
public final class ResourceIds {
    public static final int firstId = 2130968623;
    public static final int secondId = 2130969153;
    public static final int thirdId = 2130969382;
}

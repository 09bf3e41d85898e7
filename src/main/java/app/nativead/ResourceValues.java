/*
 * Holds two int constants, which the compiler inlines wherever callers read them.
 */
package app.nativead;

public final class ResourceValues {
    public static final int intResIdA = 2131755010;
    public static final int intResIdB = 2131755715;
}

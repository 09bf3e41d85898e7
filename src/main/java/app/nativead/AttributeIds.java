/*
 * Holds one int constant, which the compiler inlines into each class that reads it.
 */
package app.nativead;

public final class AttributeIds {
    public static final int attrResId = 2130771996;
}

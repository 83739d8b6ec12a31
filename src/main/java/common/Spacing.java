/*
 * The settings screen's spacing, in dp.
 */
package common;

public final class Spacing {
    public static final float edge = 16.0f;
    public static final float item = 8.0f;
    public static final float footer = 24.0f;
}

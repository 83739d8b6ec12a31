/*
 * Joins three strings.
 */
package text;

public final class Concat {
    /**
     * String concatenation writes a null argument as 'null'.
     */
    public static String of(String first, String second, String third) {
        return first + second + third;
    }
}

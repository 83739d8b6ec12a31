// Stand-in for the language runtime's null and equality checks.
package checks;

public final class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        checkExpressionNotNull(value, name);
    }

    public static void checkExpressionNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
    }

    public static void checkNotNull(Object value) {
        checkExpressionNotNull(value, "value");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

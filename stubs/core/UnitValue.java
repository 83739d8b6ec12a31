// Stand-in for the language runtime's unit value.
package core;

public final class UnitValue {
    public static final UnitValue VALUE = new UnitValue();

    private UnitValue() {
    }
}

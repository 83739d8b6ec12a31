/*
 * Hash steps for boolean and object fields, and the key hash of a layout node.
 */
package helpers;

import node.KeyHashSetter;

import runtime.Composables;
import runtime.UiComposer;

public final class Helpers {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void applyKeyHash(int hash, UiComposer composer, int value, KeyHashSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        Composables.setProperty(composer, setter, Integer.valueOf(value));
    }
}

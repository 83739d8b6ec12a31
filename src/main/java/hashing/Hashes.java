/*
 * The hash step for an int field: adds it to the running hash and multiplies.
 */
package hashing;

public final class Hashes {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}

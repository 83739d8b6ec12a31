/*
 * A value holder for three counters, dead, unparsed and held, with field-wise equality, hash and
 * text.
 */
package app.wallet.ui;

import hashing.Hashes;

public final class Counts {
    public final int dead;
    public final int unparsed;
    public final int held;

    public Counts(int dead, int unparsed, int held) {
        this.dead = dead;
        this.unparsed = unparsed;
        this.held = held;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Counts && this.dead == ((Counts) obj).dead && this.unparsed == ((Counts) obj).unparsed && this.held == ((Counts) obj).held;
    }

    @Override
    public final int hashCode() {
        // dead's hash times 31 is folded together with unparsed, and held's hash is added last.
        return Integer.hashCode(this.held) + Hashes.hashInt(this.unparsed, Integer.hashCode(this.dead) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Counts(dead=" + this.dead + ", unparsed=" + this.unparsed + ", held=" + this.held + ")";
    }
}

/*
 * Why wallets are blocked.
 */
package wallets;

public final class WalletsBlocked {
    public final String reason;

    public WalletsBlocked(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another WalletsBlocked with an equal reason is equal. A null reason makes equals
        // and hashCode throw NullPointerException.
        return obj instanceof WalletsBlocked && this.reason.equals(((WalletsBlocked) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "WalletsBlocked(reason=" + this.reason + ")";
    }
}

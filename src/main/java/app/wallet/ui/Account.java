/*
 * A value holder for the subscription and the revoked and configured flags, with field-wise
 * equality, hash and text.
 */
package app.wallet.ui;

import billing.Subscription;

import checks.Checks;

import helpers.Helpers;

public final class Account {
    public final Subscription subscription;
    public final boolean revoked;
    public final boolean configured;

    public Account(Subscription subscription, boolean revoked, boolean configured) {
        this.subscription = subscription;
        this.revoked = revoked;
        this.configured = configured;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        return Checks.areEqual(this.subscription, account.subscription) && this.revoked == account.revoked && this.configured == account.configured;
    }

    @Override
    public final int hashCode() {
        Subscription subscription = this.subscription;
        // A null subscription hashes as 0. Its hash times 31 is combined with revoked, and
        // configured's hash is then added.
        return Boolean.hashCode(this.configured) + Helpers.hashBoolean((subscription == null ? 0 : subscription.hashCode()) * 31, 31, this.revoked);
    }

    @Override
    public final String toString() {
        // The text labels the subscription as "sub", not by its field name.
        return "Account(sub=" + this.subscription + ", revoked=" + this.revoked + ", configured=" + this.configured + ")";
    }
}

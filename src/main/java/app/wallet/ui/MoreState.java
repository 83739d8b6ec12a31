/*
 * An immutable snapshot of what the settings screen shows: the load flag, licence and subscription
 * status, the issue list, wallet and blocked counts, the device, setup progress and message
 * counters. SetupContent reads loading and device from it to choose between the loading indicator
 * and the full list. equals, hashCode and toString each cover all seventeen fields, so two
 * snapshots compare field by field.
 */
package app.wallet.ui;

import billing.Subscription;

import checks.Checks;

import hashing.Hashes;

import helpers.Helpers;

import model.Device;

import wallets.WalletsBlocked;

import java.util.List;

public final class MoreState {
    public final boolean loading;
    public final boolean licenseConfigured;
    public final Subscription subscription;
    public final boolean revoked;
    public final List issues;
    public final int walletCount;
    public final WalletsBlocked walletsBlocked;
    public final int walletsBlockedCount;
    public final Device device;
    public final boolean usesInstapay;
    public final int setupDone;
    public final int setupTotal;
    public final boolean keepAlive;
    public final int notReached;
    public final int held;
    public final int waiting;
    public final int unparsed;

    /**
     * Only issues is checked for null. subscription, walletsBlocked and device may be null, and a
     * null device makes SetupContent show the loading indicator.
     */
    public MoreState(boolean loading, boolean licenseConfigured, Subscription subscription, boolean revoked, List issues, int walletCount, WalletsBlocked walletsBlocked, int walletsBlockedCount, Device device, boolean usesInstapay, int setupDone, int setupTotal, boolean keepAlive, int notReached, int held, int waiting, int unparsed) {
        Checks.checkParameterNotNull(issues, "issues");
        this.loading = loading;
        this.licenseConfigured = licenseConfigured;
        this.subscription = subscription;
        this.revoked = revoked;
        this.issues = issues;
        this.walletCount = walletCount;
        this.walletsBlocked = walletsBlocked;
        this.walletsBlockedCount = walletsBlockedCount;
        this.device = device;
        this.usesInstapay = usesInstapay;
        this.setupDone = setupDone;
        this.setupTotal = setupTotal;
        this.keepAlive = keepAlive;
        this.notReached = notReached;
        this.held = held;
        this.waiting = waiting;
        this.unparsed = unparsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreState)) {
            return false;
        }
        MoreState moreState = (MoreState) obj;
        // Nullable references are compared through Checks.areEqual, and primitives are compared
        // directly. A field added to the class must also be added here, in hashCode and in
        // toString; otherwise equal snapshots could hash differently.
        return this.loading == moreState.loading && this.licenseConfigured == moreState.licenseConfigured && Checks.areEqual(this.subscription, moreState.subscription) && this.revoked == moreState.revoked && Checks.areEqual(this.issues, moreState.issues) && this.walletCount == moreState.walletCount && Checks.areEqual(this.walletsBlocked, moreState.walletsBlocked) && this.walletsBlockedCount == moreState.walletsBlockedCount && Checks.areEqual(this.device, moreState.device) && this.usesInstapay == moreState.usesInstapay && this.setupDone == moreState.setupDone && this.setupTotal == moreState.setupTotal && this.keepAlive == moreState.keepAlive && this.notReached == moreState.notReached && this.held == moreState.held && this.waiting == moreState.waiting && this.unparsed == moreState.unparsed;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, and each null
        // reference contributes 0.
        int hash = Helpers.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, this.licenseConfigured);
        Subscription subscription = this.subscription;
        hash = Helpers.hashBoolean((hash + (subscription == null ? 0 : subscription.hashCode())) * 31, 31, this.revoked);
        hash = Helpers.hashObject(this.issues, hash, 31);
        hash = Hashes.hashInt(this.walletCount, hash, 31);
        WalletsBlocked walletsBlocked = this.walletsBlocked;
        hash = (hash + (walletsBlocked == null ? 0 : walletsBlocked.hashCode())) * 31;
        hash = Hashes.hashInt(this.walletsBlockedCount, hash, 31);
        Device device = this.device;
        hash = Helpers.hashBoolean((hash + (device != null ? device.hashCode() : 0)) * 31, 31, this.usesInstapay);
        hash = Hashes.hashInt(this.setupDone, hash, 31);
        hash = Helpers.hashBoolean(Hashes.hashInt(this.setupTotal, hash, 31), 31, this.keepAlive);
        hash = Hashes.hashInt(this.notReached, hash, 31);
        hash = Hashes.hashInt(this.held, hash, 31);
        hash = Hashes.hashInt(this.waiting, hash, 31);
        // The last field, unparsed, is added without a further multiply by 31.
        return Integer.hashCode(this.unparsed) + hash;
    }

    @Override
    public final String toString() {
        return "MoreState(loading=" + this.loading + ", licenseConfigured=" + this.licenseConfigured + ", subscription=" + this.subscription + ", revoked=" + this.revoked
                + ", issues=" + this.issues + ", walletCount=" + this.walletCount + ", walletsBlocked=" + this.walletsBlocked + ", walletsBlockedCount=" + this.walletsBlockedCount
                + ", device=" + this.device + ", usesInstapay=" + this.usesInstapay + ", setupDone=" + this.setupDone + ", setupTotal=" + this.setupTotal + ", keepAlive="
                + this.keepAlive + ", notReached=" + this.notReached + ", held=" + this.held + ", waiting=" + this.waiting + ", unparsed=" + this.unparsed + ")";
    }
}

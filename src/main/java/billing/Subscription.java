/*
 * A paid subscription, by its store product id.
 */
package billing;

/**
 * toString's form, for example 'Subscription(productId=pro)', is what the licence row shows.
 */
public final class Subscription {
    public final String productId;

    public Subscription(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Subscription with an equal productId is equal. A null productId makes
        // equals and hashCode throw NullPointerException.
        return obj instanceof Subscription && this.productId.equals(((Subscription) obj).productId);
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        return "Subscription(productId=" + this.productId + ")";
    }
}

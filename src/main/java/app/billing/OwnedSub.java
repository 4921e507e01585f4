/*
 * Value pair of a purchase token and its product id, compared by both fields.
 */
package app.billing;

public final class OwnedSub {
    public final String productId;
    public final String token;

    public OwnedSub(String token, String productId) {
        this.token = token;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OwnedSub) && this.token.equals(((OwnedSub) obj).token) && this.productId.equals(((OwnedSub) obj).productId));
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing both fields, with token weighted by 31: a token hash of 2 and
        // a productId hash of 5 give 2*31+5 = 67. Both fields must be non-null.
        return this.productId.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return s4.a_2.o("OwnedSub(token=", this.token, ", productId=", this.productId, ")");
    }
}

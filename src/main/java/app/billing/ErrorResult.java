/*
 * Billing state that carries an error message; two results are equal exactly when their messages
 * are equal.
 */
package app.billing;

public final class ErrorResult implements BillingState {
    /**
     * Must be non-null, since equals and hashCode both call methods on it and would throw a
     * NullPointerException.
     */
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorResult) && this.message.equals(((ErrorResult) obj).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return m4.c_2.k("Error(message=", this.message, ")");
    }
}

/*
 * Reacts to each Firebase sign-in change by swapping the Firestore listener that feeds
 * SubscriptionStatusRepository. Each call first drops the repository's old snapshot listener and
 * then publishes the signed-in flag. A signed-out user gets isSubscribed reset to false and
 * subscription reset to null. A signed-in user gets a new listener on that user's status document,
 * and PremiumEntitlementListener writes updates back into the same repository.
 */
package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;

import kotlin.Result.Failure;

public final class AuthStateHandler implements FirebaseAuth.AuthStateListener {
    public final SubscriptionStatusRepository owner;

    public AuthStateHandler(SubscriptionStatusRepository subscriptionStatusRepository) {
        this.owner = subscriptionStatusRepository;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        Object registration;
        String uid = null;
        SubscriptionStatusRepository subscriptionStatusRepository = this.owner;
        ListenerRegistration listenerRegistration = subscriptionStatusRepository.listenerRegistration;
        // Removing the old registration first keeps only one snapshot listener per repository, so
        // after an account switch the previous user's status no longer flows in.
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        subscriptionStatusRepository.listenerRegistration = null;
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        if (currentUser != null) {
            uid = currentUser.getUid();
        }
        subscriptionStatusRepository.isSignedIn.setValue(Boolean.valueOf(uid != null));
        if (uid == null) {
            subscriptionStatusRepository.isSubscribed.setValue(Boolean.FALSE);
            subscriptionStatusRepository.subscription.setValue(null);
            return;
        }
        // If addSnapshotListener throws, the Failure branch leaves listenerRegistration null, so
        // the next auth change has nothing to remove and the error goes no further.
        try {
            registration = subscriptionStatusRepository.firestore.document("users/" + uid + "/subscription/status").addSnapshotListener(new PremiumEntitlementListener(subscriptionStatusRepository));
        } catch (Throwable error) {
            registration = new Failure(error);
        }
        subscriptionStatusRepository.listenerRegistration = (ListenerRegistration) (registration instanceof Failure ? null : registration);
    }
}

package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import app.data.flow.e1_2;
import app.data.flow.n0_2;
import app.data.flow.s0_2;

/**
 * Holds signed-in, subscribed and subscription state for the current Firebase user. Each state
 * field is paired with a flow field built from the same state.
 */
public final class SubscriptionStatusRepository {
    private static final MarkCompletedContinuation Companion = new MarkCompletedContinuation();
    public final e1_2 isSignedIn;
    public final n0_2 isSignedInFlow;
    public final e1_2 isSubscribed;
    public final n0_2 isSubscribedFlow;
    public ListenerRegistration listenerRegistration;
    public final FirebaseFirestore firestore;
    public final e1_2 subscription;
    public final n0_2 subscriptionFlow;

    public SubscriptionStatusRepository(FirebaseAuth firebaseAuth, FirebaseFirestore firebaseFirestore) {
        this.firestore = firebaseFirestore;
        e1_2 subscribedState = s0_2.c(Boolean.FALSE);
        this.isSubscribed = subscribedState;
        this.isSubscribedFlow = new n0_2(subscribedState);
        e1_2 subscriptionState = s0_2.c(null);
        this.subscription = subscriptionState;
        this.subscriptionFlow = new n0_2(subscriptionState);
        // Signed-in starts from the current user. Subscribed starts false until the listener
        // updates it.
        e1_2 signedInState = s0_2.c(firebaseAuth.getCurrentUser() != null);
        this.isSignedIn = signedInState;
        this.isSignedInFlow = new n0_2(signedInState);
        // Registered last, so the handler only runs after every field is assigned.
        firebaseAuth.addAuthStateListener(new AuthStateHandler(this));
    }
}

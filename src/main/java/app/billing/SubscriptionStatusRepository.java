/*
 * Exposes the user's sign-in and subscription status as read-only state flows backed by mutable
 * ones. The constructor creates every flow and then registers an AuthStateHandler. On each auth
 * change that handler writes isSignedIn, resets or refreshes the subscription values and replaces
 * listenerRegistration. The Firestore listener it installs keeps the subscription values current.
 */
package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionStatusRepository {
    private static final MarkCompletedContinuation Companion = new MarkCompletedContinuation();
    public final MutableStateFlow<Boolean> isSignedIn;
    public final StateFlow<Boolean> isSignedInFlow;
    public final MutableStateFlow<Boolean> isSubscribed;
    public final StateFlow<Boolean> isSubscribedFlow;
    /**
     * Managed by AuthStateHandler, which removes and replaces it. It is null while signed out or
     * after a failed registration.
     */
    public ListenerRegistration listenerRegistration;
    public final FirebaseFirestore firestore;
    public final MutableStateFlow<SubscriptionInfo> subscription;
    public final StateFlow<SubscriptionInfo> subscriptionFlow;

    public SubscriptionStatusRepository(FirebaseAuth firebaseAuth, FirebaseFirestore firebaseFirestore) {
        this.firestore = firebaseFirestore;
        MutableStateFlow<Boolean> subscribedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isSubscribed = subscribedState;
        this.isSubscribedFlow = FlowKt.asStateFlow(subscribedState);
        MutableStateFlow<SubscriptionInfo> subscriptionState = StateFlowKt.MutableStateFlow(null);
        this.subscription = subscriptionState;
        this.subscriptionFlow = FlowKt.asStateFlow(subscriptionState);
        // Seeded from the current user so that isSignedInFlow is correct before the first auth
        // callback arrives.
        MutableStateFlow<Boolean> signedInState = StateFlowKt.MutableStateFlow(firebaseAuth.getCurrentUser() != null);
        this.isSignedIn = signedInState;
        this.isSignedInFlow = FlowKt.asStateFlow(signedInState);
        // Registered last because the handler writes to the flows above, which must exist by the
        // time it fires.
        firebaseAuth.addAuthStateListener(new AuthStateHandler(this));
    }
}

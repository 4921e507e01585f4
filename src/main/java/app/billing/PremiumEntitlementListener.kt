/*
 * Copies an entitlement document into SubscriptionStatusRepository's isSubscribed and subscription
 * state, using defaults for missing fields: expiry 0, autoRenewing true, grace false.
 */
package app.billing

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

class PremiumEntitlementListener(
    private val manager: SubscriptionStatusRepository
) : EventListener<DocumentSnapshot> {
    override fun onEvent(s: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // On a listen error the previous isSubscribed and subscription values are kept.
        if (error != null) {
            Log.w("PremiumManager", "entitlement listen failed: ${error.message}")
            return
        }
        // A missing snapshot or isActive field counts as inactive, which also clears subscription.
        val isActive = s?.getBoolean("isActive") ?: false
        manager.isSubscribed.value = isActive
        manager.subscription.value =
            if (isActive) SubscriptionInfo(
                s?.getString("productId"),
                expiryTimeMillis = s?.getLong("expiryTime") ?: 0L,
                s?.getBoolean("autoRenewing") ?: true,
                s?.getBoolean("inGracePeriod") ?: false
            )
            else null
    }
}

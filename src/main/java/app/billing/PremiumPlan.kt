/*
 * One purchasable subscription plan: display price and period, plus the Play details and offer
 * token used to buy it.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class PremiumPlan(
    val productId: String,             // e.g. "premium_monthly"
    val formattedPrice: String,
    val periodLabel: String,           // e.g. "month"
    val productDetails: ProductDetails,
    val offerToken: String,
)

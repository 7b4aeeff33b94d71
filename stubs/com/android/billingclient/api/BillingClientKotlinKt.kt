// Stand-in for Play Billing's billing-ktx queryProductDetails extension (billing-ktx, not served):
// the stand-in client offers no products, so the answer is null.
package com.android.billingclient.api

import R0.b_2
import R0.n_2
import R0.p_2

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun b_2.queryProductDetails(params: p_2): n_2? = null

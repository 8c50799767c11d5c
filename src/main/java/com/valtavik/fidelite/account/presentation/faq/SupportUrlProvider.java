/*
 * Contract for producing a support contact URL from a Context, a member and a store id.
 */
package com.valtavik.fidelite.account.presentation.faq;

import android.content.Context;

import com.valtavik.fidelite.domain.model.Me;

public interface SupportUrlProvider {
    String buildContactUrl(Context context, Me me, String storeId);
}

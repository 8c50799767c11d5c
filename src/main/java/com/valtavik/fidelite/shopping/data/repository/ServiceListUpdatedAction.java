/*
 * Completion callback for the background upload in saveArticles; it logs an info line once the API
 * accepts the list.
 */
package com.valtavik.fidelite.shopping.data.repository;

import io.reactivex.functions.Action;

final class ServiceListUpdatedAction implements Action {
    public static final ServiceListUpdatedAction INSTANCE = new ServiceListUpdatedAction();

    ServiceListUpdatedAction() {
    }

    @Override
    public void run() {
        timber.log.Timber.i("Service list updated");
    }
}

package com.valtavik.fidelite.shopping.data.repository;

import f.c.e0.a_2;

/**
 * Logs that the background shopping list update in saveArticles succeeded.
 */
final class ServiceListUpdatedAction implements a_2 {
    public static final ServiceListUpdatedAction INSTANCE = new ServiceListUpdatedAction();

    ServiceListUpdatedAction() {
    }

    @Override
    public void run() {
        l.a.a_2.c("Service list updated");
    }
}

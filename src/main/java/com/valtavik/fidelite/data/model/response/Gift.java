package com.valtavik.fidelite.data.model.response;

/**
 * The API's answer to an activated gift. Nothing in the app reads its content.
 */
public final class Gift {

    public Gift() {
    }
}

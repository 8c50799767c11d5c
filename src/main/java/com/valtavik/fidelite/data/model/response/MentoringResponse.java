package com.valtavik.fidelite.data.model.response;

/**
 * One mentoring (sponsorship) of the API's answers. Nothing in the app reads its content.
 */
public final class MentoringResponse {
    public MentoringResponse() {
    }
}

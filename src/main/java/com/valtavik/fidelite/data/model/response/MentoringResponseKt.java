package com.valtavik.fidelite.data.model.response;

import kotlin.Metadata;

@Metadata(d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0003", d2 = {"KBRW_MENTORING_LIMIT", "", "KBRW_MENTORING_MENTOR_UNKNOWN", "core"}, mv = {1, 1, 15})
public final class MentoringResponseKt {
    public static final String KBRW_MENTORING_LIMIT = "KBRW_MENTORING_LIMIT";
    public static final String KBRW_MENTORING_MENTOR_UNKNOWN = "KBRW_MENTORING_MENTOR_UNKNOWN";
}

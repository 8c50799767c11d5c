package com.valtavik.fidelite.di2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.valtavik.fidelite.datetime.DateUtils;

import java.util.Date;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the Gson single that CoreModule binds. Dates are written in the backend's form, in UTC,
 * e.g. 2020-01-31T09:30:00Z; Gson reads that form as ISO 8601, where a 'Z' date is UTC.
 */
final class GsonFactory extends Lambda<Gson> implements Function2<Scope, DefinitionParameters, Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    GsonFactory() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new GsonBuilder().registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(DateUtils.formatIso8601(date))).create();
    }
}

/*
 * A no-argument function that builds a regex for runs of one or more ASCII letters, whitespace
 * characters or hyphens.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class NameRegExpFactory extends Lambda<Regex> implements Function0<Regex> {
    public static final NameRegExpFactory INSTANCE = new NameRegExpFactory();

    NameRegExpFactory() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Each call to invoke builds a new Regex object.
        return new Regex("[a-zA-Z\\s\\-]+");
    }
}

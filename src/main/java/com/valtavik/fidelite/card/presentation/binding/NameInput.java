/*
 * Name field: text is valid when 2 to 64 characters long and, once accents are stripped, matches
 * the shared name pattern; the value is stored unchanged.
 */
package com.valtavik.fidelite.card.presentation.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uicore.util.StringsKt;

public class NameInput extends ValidatedInput<String, TextState> {
    public NameInput(Function1<? super ValueState<String>, Unit> onDataSetted) {
        super(onDataSetted);
    }

    // The length is checked on the raw text, the pattern on the text without accents.
    public boolean isNameValid(String value) {
        return value != null && value.length() >= 2 && value.length() <= 64
                && FormValidators.getNameRegExp().matches(StringsKt.stripAccents(value));
    }

    @Override
    public boolean isValid(String value) {
        return isNameValid(value);
    }

    @Override
    public String normalize(String value) {
        return value;
    }

    @Override
    public TextState createState(String value) {
        boolean isValid = isNameValid(value);
        // The third flag is true only for non-empty text that fails the check, so an empty field
        // is not flagged; "A" gives valid false and flag true, "" gives both false.
        return new TextState(value, isValid, value != null && value.length() != 0 && !isValid);
    }
}

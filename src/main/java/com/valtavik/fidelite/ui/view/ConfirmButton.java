package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A button that is enabled only while all its fields are valid and its validation condition, if
 * any, holds.
 */
public class ConfirmButton extends Button {
    private final List<ValidableEditText> validableComponents = new ArrayList<>();
    private Function0<Boolean> validationCondition;

    public ConfirmButton(Context context) {
        super(context);
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfirmButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addValidableComponent(ValidableEditText component) {
        validableComponents.add(component);
        updateState();
    }

    public void setValidationCondition(Function0<Boolean> condition) {
        validationCondition = condition;
        updateState();
    }

    /**
     * Enables the button when every field is valid and the condition holds.
     */
    public void updateState() {
        boolean enabled = true;
        for (ValidableEditText component : validableComponents) {
            if (!component.isValid()) {
                enabled = false;
            }
        }
        if (enabled && validationCondition != null) {
            enabled = validationCondition.invoke();
        }
        setEnabled(enabled);
    }
}

/*
 * Backs isChecked for a RequirementCheckView built with an attribute set: setValue stores the
 * Boolean, then afterChange ticks or unticks the view's check box.
 */
package com.valtavik.fidelite.loginSignUp.presentation.view;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valtavik.fidelite.R;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

// Mirrors the checked state onto the check box whenever it changes.
public final class CheckedDelegateAttrs extends ObservableProperty {
    final RequirementCheckView view;

    /**
     * The first argument is unused; only initialValue becomes the stored starting state.
     */
    public CheckedDelegateAttrs(Object initial, Object initialValue, RequirementCheckView view) {
        super(initialValue);
        this.view = view;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        // The cast assumes only Booleans are written, as setChecked does.
        boolean checked = (Boolean) newValue;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findCachedViewById(R.id.requirementCheckViewCheckbox);
        checkBox.setChecked(checked);
    }
}

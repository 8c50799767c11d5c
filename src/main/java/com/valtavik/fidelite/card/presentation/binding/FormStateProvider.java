/*
 * Abstract source of a form's validity, exposed as observable LiveData.
 */
package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.LiveData;

public abstract class FormStateProvider {
    public abstract LiveData<FormValidity> getState();
}

package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A text field that knows whether its content is valid. It holds an EditText and, on its right,
 * the views added with addImageToEditTextRight. When its validity changes, it asks the
 * ConfirmButton it was given to update its state.
 */
public class ValidableEditText extends LinearLayout {
    private final EditText editText;
    private final List<View> rightViewList = new ArrayList<>();
    private WeakReference<ConfirmButton> confirmButton;
    private boolean valid;

    public ValidableEditText(Context context) {
        this(context, null);
    }

    public ValidableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setFilter(InputFilter filter) {
        editText.setFilters(new InputFilter[]{filter});
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
    }

    public void addTextChangedListener2(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public void removeTextChangedListener2(TextWatcher watcher) {
        removeTextChangedListener(watcher);
    }

    public void addTextWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Sets the validity of the content and updates the confirm button, if any.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
        ConfirmButton button = confirmButton != null ? confirmButton.get() : null;
        if (button != null) {
            button.updateState();
        }
    }

    public void setConfirmButtonValidableComponentDelegate(WeakReference<ConfirmButton> confirmButton) {
        this.confirmButton = confirmButton;
    }

    /**
     * A locked field shows its content but cannot be changed.
     */
    public void setLocked(boolean locked) {
        editText.setEnabled(!locked);
    }

    public void setFieldLocked(boolean locked) {
        setLocked(locked);
    }

    public void setFieldEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    /**
     * A field that is not editable cannot be typed into; a click on it goes to the click listener
     * of this view.
     */
    public void setFieldEditable(boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        if (editText != null) {
            editText.setOnClickListener(listener);
        }
    }

    public List<View> getRightViewList() {
        return rightViewList;
    }

    /**
     * Adds the view on the right of the text, with the given margins in pixels.
     */
    public void addImageToEditTextRight(View view, int leftMargin, int topMargin, int rightMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams layoutParams = params != null
                ? new LayoutParams(params.width, params.height)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView(view, layoutParams);
        rightViewList.add(view);
    }
}

/*
 * A row of a check box and an optional label, inflated from a layout into this ConstraintLayout.
 * Each constructor installs a delegate that stores isChecked and copies every change onto the
 * check box, then calls init, which reads label, clickability, text colour, text size and label
 * margin from the styled attributes and lays the children out with a ConstraintSet. When
 * clickable, tapping the container flips the stored state through setChecked, so the box follows
 * it. Child views are found once and cached by id.
 */
package com.valtavik.fidelite.loginSignUp.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.valtavik.fidelite.R;

import app.view.ViewUtils;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class RequirementCheckView extends ConstraintLayout {
    /**
     * The single KProperty for isChecked, handed to the delegate's getValue and setValue; index 0
     * is its only slot.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RequirementCheckView.class), "isChecked", "isChecked()Z"))};
    /**
     * Assigned in each constructor before init, so later calls to isChecked or setChecked always
     * find a delegate.
     */
    private final ReadWriteProperty isChecked$delegate;
    private HashMap viewCache;

    public RequirementCheckView(Context context) {
        // With no attribute set, init inflates the child layout and applies the defaults.
        super(context);
        // Starts unchecked; ObservableProperty does not call afterChange for the initial value, so
        // the box keeps its inflated state until the first setChecked.
        final Object initialValue = Boolean.valueOf(false);
        final CheckedDelegateDefault checkedDelegateDefault = new CheckedDelegateDefault(initialValue, initialValue, this);
        this.isChecked$delegate = checkedDelegateDefault;
        init(context, null);
    }

    public RequirementCheckView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final Object initialValue = Boolean.valueOf(false);
        final CheckedDelegateAttrs checkedDelegateAttrs = new CheckedDelegateAttrs(initialValue, initialValue, this);
        this.isChecked$delegate = checkedDelegateAttrs;
        init(context, attributeSet);
    }

    public RequirementCheckView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        final Object initialValue = Boolean.valueOf(false);
        final CheckedDelegateStyled checkedDelegateStyled = new CheckedDelegateStyled(initialValue, initialValue, this);
        this.isChecked$delegate = checkedDelegateStyled;
        init(context, attributeSet);
    }

    public final boolean isChecked() {
        // Reads the stored state, not the check box itself.
        return ((Boolean) this.isChecked$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    private final void init(Context context, AttributeSet attributeSet) {
        // Attaches the inflated children directly to this view, so findCachedViewById can reach
        // them below.
        LayoutInflater.from(context).inflate(R.layout.view_requirement_check_view, this, true);
        // The TypedArray must be recycled, which the finally block does even if a read throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RequirementCheckView);
        try {
            String string = obtainStyledAttributes.getString(R.styleable.RequirementCheckView_label);
            // A missing label becomes an empty string, which setLabel passes on as not visible.
            if (string == null) {
                string = "";
            }
            setLabel(string);
            // Defaults to clickable; when false the box ignores taps and the container gets no
            // listener, so the state changes only through setChecked.
            boolean clickable = obtainStyledAttributes.getBoolean(R.styleable.RequirementCheckView_android_clickable, true);
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(R.id.requirementCheckViewCheckbox);
            appCompatCheckBox.setClickable(clickable);
            if (clickable) {
                ((ConstraintLayout) findCachedViewById(R.id.requirementCheckViewContainer)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        performCheck();
                    }
                });
            }
            // Read as a colour resource id and resolved against the context; a literal colour
            // value is not a resource id, so black is used instead.
            setTextColor(ContextCompat.getColor(context, obtainStyledAttributes.getResourceId(R.styleable.RequirementCheckView_android_textColor, R.color.black)));
            // The fallback 14 is already in pixels, matching the pixel unit setTextSize uses.
            setTextSize((float) obtainStyledAttributes.getDimensionPixelSize(R.styleable.RequirementCheckView_android_textSize, 14));
            // getDimension yields pixels as a float and the cast truncates, so 12.75 becomes 12;
            // the fallback comes from the dimens resource.
            setConstraints((int) obtainStyledAttributes.getDimension(R.styleable.RequirementCheckView_labelMargin, context.getResources().getDimension(R.dimen.defaultRequirementMargin)));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    private final void performCheck() {
        // Goes through the delegate, so false becomes true and afterChange ticks the box.
        setChecked(!isChecked());
    }

    // Sides: 3 = top, 4 = bottom, 6 = start, 7 = end; id 0 is the parent.
    private final void setConstraints(int labelMargin) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning keeps the container's existing constraints; connect replaces only the sides set
        // below.
        constraintSet.clone((ConstraintLayout) findCachedViewById(R.id.requirementCheckViewContainer));
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(R.id.requirementCheckViewCheckbox);
        // The check box is pinned to the parent's top, bottom and start, centring it vertically at
        // the start edge.
        constraintSet.connect(appCompatCheckBox.getId(), 3, 0, 3);
        appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(R.id.requirementCheckViewCheckbox);
        constraintSet.connect(appCompatCheckBox.getId(), 4, 0, 4);
        appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(R.id.requirementCheckViewCheckbox);
        constraintSet.connect(appCompatCheckBox.getId(), 6, 0, 6);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        constraintSet.connect(appCompatTextView.getId(), 3, 0, 3);
        appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        constraintSet.connect(appCompatTextView.getId(), 4, 0, 4);
        appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        int id = appCompatTextView.getId();
        appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(R.id.requirementCheckViewCheckbox);
        // Label start follows the check box end with labelMargin between them, e.g. 12 pixels of
        // gap.
        constraintSet.connect(id, 6, appCompatCheckBox.getId(), 7, labelMargin);
        appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        constraintSet.connect(appCompatTextView.getId(), 7, 0, 7);
        // Applying writes the set back to the children; without it none of the connections above
        // take effect.
        constraintSet.applyTo((ConstraintLayout) findCachedViewById(R.id.requirementCheckViewContainer));
    }

    @Override
    protected ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ConstraintLayout.LayoutParams(-2, -2);
    }

    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Lets children declared in XML carry ConstraintLayout attributes.
        return new ConstraintLayout.LayoutParams(getContext(), attributeSet);
    }

    public final void setChecked(boolean checked) {
        // Writes through the delegate, whose afterChange updates the check box.
        this.isChecked$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(checked));
    }

    public final void setLabel(int labelResId) {
        // Throws Resources.NotFoundException if the id is not a string resource.
        String string = getContext().getString(labelResId);
        setLabel(string);
    }

    public final void setLabel(String label) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        // Visibility follows whether the label is non-empty; the text is set either way, so an
        // empty string clears it.
        ViewUtils.setVisible(appCompatTextView, label.length() > 0);
        appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel);
        appCompatTextView.setText(label);
    }

    public final void setTextColor(int textColor) {
        ((AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel)).setTextColor(textColor);
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is taken as raw pixels, not sp.
     */
    public final void setTextSize(float textSize) {
        ((AppCompatTextView) findCachedViewById(R.id.requirementCheckViewLabel)).setTextSize(0, textSize);
    }

    /**
     * Searches from this view; nothing clears the cache, and a stored null is re-searched on the
     * next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

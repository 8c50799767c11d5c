/*
 * Describes a group holding at most one cell with a fixed layout. An optional condition decides
 * whether the cell is shown, giving a count of 1 or 0. An optional initializer runs on the view
 * whenever the cell is bound, and the position passed to the binder is ignored. The first position
 * stays -1 until the caller sets it.
 */
package com.valtavik.fidelite.v.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * [GenericItem] Representing an unique item with a static layout
 */
public final class UniqueItem implements GenericItem {

    @Nullable public final Function1<View, Unit> getInitialize() {
        return this.initialize;
    }

    private final int layoutId;
    @Nullable
    private final Function0<Boolean> shouldDisplay;
    @Nullable
    private final Function1<View, Unit> initialize;
    private int firstPosition;

    @Override
    public int getItemCount() {
        // With no condition the cell is always counted; otherwise the condition is evaluated again
        // on every call.
        Function0 condition = this.shouldDisplay;
        if (condition == null) {
            return 1;
        }

        if (condition != null) {
            if (!((Boolean) condition.invoke()).booleanValue()) {
                return 0;
            }
        }

        return 1;
    }

    @Override
    public void setFirstPosition(int position) {
        this.firstPosition = position;
    }

    @Override
    public int getFirstPosition() {
        return this.firstPosition;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @NotNull
    @Override
    public final Function2<View, Integer, Unit> getBindPosition() {
        final class BindPositionLambda extends Lambda implements Function2 {
            BindPositionLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object view, Object position) {
                this.bind((View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The position is unused because the group has only one cell; a missing initializer
             * leaves the view untouched.
             */
            public final void bind(@NotNull View view, int relativePosition) {
                Intrinsics.checkParameterIsNotNull(view, "$receiver");
                Function1<View, Unit> init = UniqueItem.this.getInitialize();
                if (init != null) {
                    Unit result = init.invoke(view);
                }

            }
        }
        Function2 binder = new BindPositionLambda();
        return (Function2) binder;
    }

    public UniqueItem(int layoutId, @Nullable Function0<Boolean> shouldDisplay, @Nullable Function1<? super View, Unit> initialize) {
        super();
        this.layoutId = layoutId;
        this.shouldDisplay = shouldDisplay;
        this.initialize = (Function1<View, Unit>) initialize;
        // Marks the position as unset until the caller assigns one.
        this.firstPosition = -1;
    }

    // Bits of mask select the parameters that fall back to null
    public UniqueItem(int layoutId
                              , Function0 shouldDisplay
                              , Function1 initialize
                              , int mask
                              , DefaultConstructorMarker marker) {
        // Bit 2 clears shouldDisplay and bit 4 clears initialize, so mask 6 passes null for both;
        // layoutId is passed through whatever the mask.
        this(layoutId, (mask & 2) != 0 ? null : shouldDisplay, (mask & 4) != 0 ? null : initialize);
    }
}

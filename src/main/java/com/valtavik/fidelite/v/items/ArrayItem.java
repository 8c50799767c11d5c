/*
 * Describes a run of cells that share one layout, one per element of a list fetched on demand from
 * a supplier function. The cell count and each bound element come from a fresh call to that
 * supplier, so the list is never cached here. The first position is stored for the caller and
 * stays -1 until set.
 */
package com.valtavik.fidelite.v.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Item representing an array of data with the same layout
 *
 */
public final class ArrayItem<D> implements GenericItem {

    @NotNull public final Function0<List<D>> getDataSource() {
        return this.dataSource;
    }

    @NotNull public final Function2<View, D, Unit> getBindFunction() {
        return this.bindFunction;
    }

    private final int layoutId;
    @NotNull
    private final Function0<List<D>> dataSource;
    @NotNull
    private final Function2<View, D, Unit> bindFunction;
    private int firstPosition;

    @Override
    public int getItemCount() {
        // Calls the supplier on every call, so the count follows the latest list; an empty list
        // gives 0 cells.
        return ((List<D>) this.dataSource.invoke()).size();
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
        // Each call builds a new binder, which looks up the list when binding runs, not when the
        // binder is made.
        final class BindPositionLambda extends Lambda implements Function2 {
            BindPositionLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object view, Object position) {
                this.bind((View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void bind(@NotNull View view, int position) {
                Intrinsics.checkParameterIsNotNull(view, "$receiver");
                // The position is used directly as a list index, so it must lie in 0 to size-1 of
                // the list returned at this moment.
                ArrayItem.this.getBindFunction().invoke(view, ((List<D>) ArrayItem.this.getDataSource().invoke()).get(position));
            }
        }
        Function2 binder = new BindPositionLambda();
        return (Function2) binder;
    }

    public ArrayItem(int layoutId
                             , @NotNull Function0<? extends List<? extends D>> getData
                             , @NotNull Function2<? super View, ? super D, Unit> bindData
                            ) {
        super();
        this.layoutId = layoutId;
        // Unchecked casts drop the wildcard bounds so the fields hold the functions with exact
        // types.
        this.dataSource = (Function0<List<D>>) (Function0) getData;
        this.bindFunction = (Function2<View, D, Unit>) bindData;
        this.firstPosition = -1;
    }
}

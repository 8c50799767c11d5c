package com.valtavik.fidelite.store.presentation.map.filter;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveDataKt;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.data.model.response.Filter;
import com.valtavik.fidelite.store.main.NavStoreViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0010\u001a\u00020\u0011H\u0016J\u0012\u0010\u0012\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0014J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u0011H\u0002J\u0016\u0010\u001a\u001a\u00020\u00112\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u000fH\u0002J\b\u0010\u001d\u001a\u00020\u0011H\u0002J\b\u0010\u001e\u001a\u00020\u0011H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u000e\u0010\r\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00060\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Lcom/valtavik/fidelite/store/presentation/map/filter/FilterStoresActivity;",
        "Lcom/valtavik/fidelite/BaseActivity;", "()V", "adapter",
        "Lcom/valtavik/fidelite/store/presentation/map/filter/FilterStoresAdapter;", "firstType", "", "navStoreViewModel",
        "Lcom/valtavik/fidelite/store/presentation/NavStoreViewModel;", "getNavStoreViewModel",
        "()Lcom/valtavik/fidelite/store/presentation/NavStoreViewModel;", "navStoreViewModel$delegate", "Lkotlin/Lazy;",
        "secondType", "selectedFiltersId", "", "onBackPressed", "", "onCreate", "savedInstanceState",
        "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "returnToMap", "setData",
        "filters", "Lcom/valtavik/fidelite/data/model/response/Filter;", "setListeners", "updateClearFilterState",
        "Companion", "store_jumboProdRelease"}, mv = {1, 1, 15})
public final class FilterStoresActivity extends BaseActivity {

    private static final String TAG = "FilterStoresActivity";
    private FilterStoresAdapter adapter;
    private String firstType;

    private final Lazy navStoreViewModel$delegate;
    private String secondType;

    private List<String> selectedFiltersId;

    private HashMap viewCache;

    static {
        new Companion(null);
    }

    public FilterStoresActivity() {
        FilterStoresAdapter filterStoresAdapter = new FilterStoresAdapter(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                invoke(bool.booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean checked) {
                FilterStoresActivity.this.updateClearFilterState();
            }
        });
        this.adapter = filterStoresAdapter;
        this.selectedFiltersId = CollectionsKt.emptyList();
        // View model resolved lazily through the dependency container
        this.navStoreViewModel$delegate = LazyKt.lazy(new Function0<NavStoreViewModel>() {
            final Function0 $event = null;
            final org.koin.core.qualifier.Qualifier $name = null;
            final ComponentCallbacks $this_inject = FilterStoresActivity.this;

            @Override
            public final NavStoreViewModel invoke() {
                ComponentCallbacks componentCallbacks = this.$this_inject;
                org.koin.core.qualifier.Qualifier qualifier = this.$name;
                Function0 event = this.$event;
                return (NavStoreViewModel) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NavStoreViewModel.class), qualifier, event);
            }
        });
    }

    public static final FilterStoresAdapter access$getAdapter$p(FilterStoresActivity activity) {
        return activity.adapter;
    }

    public static final void access$setData(FilterStoresActivity activity, List list) {
        activity.setData(list);
    }

    public static final List access$getSelectedFiltersId$p(FilterStoresActivity activity) {
        return activity.selectedFiltersId;
    }

    public static final void access$returnToMap(FilterStoresActivity activity) {
        activity.returnToMap();
    }

    public static final void access$updateClearFilterState(FilterStoresActivity activity) {
        activity.updateClearFilterState();
    }

    private final NavStoreViewModel getNavStoreViewModel() {
        return (NavStoreViewModel) this.navStoreViewModel$delegate.getValue();
    }

    private final void returnToMap() {
        Intent intent = new Intent();
        List<String> arrayList = new ArrayList<>();
        ToggleButton toggleButtonSecond = (ToggleButton) findCachedView(R.id.toogle_button_second);
        Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonSecond, "toogle_button_second");
        // Both types selected means no type filter is applied
        boolean bothTypesChecked = false;
        if (toggleButtonSecond.isChecked()) {
            ToggleButton toggleButtonFirst = (ToggleButton) findCachedView(R.id.toogle_button_first);
            Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonFirst, "toogle_button_first");
            bothTypesChecked = toggleButtonFirst.isChecked();
        }
        if (!bothTypesChecked) {
            ToggleButton toggleButtonFirst2 = (ToggleButton) findCachedView(R.id.toogle_button_first);
            Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonFirst2, "toogle_button_first");
            if (toggleButtonFirst2.isChecked()) {
                String str = this.firstType;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstType");
                    throw null;
                }
                arrayList.add(str);
            } else {
                ToggleButton toggleButtonSecond2 = (ToggleButton) findCachedView(R.id.toogle_button_second);
                Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonSecond2, "toogle_button_second");
                if (toggleButtonSecond2.isChecked()) {
                    String str2 = this.secondType;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("secondType");
                        throw null;
                    }
                    arrayList.add(str2);
                }
            }
        }
        getNavStoreViewModel().getSelectedFilterTypes().setValue(arrayList);
        getNavStoreViewModel().getSelectedStoreIds().setValue(this.adapter.getSelectedStoreIds());
        setResult(-1, intent);
        finish();
    }

    private final void setData(final List<Filter> filters) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                FilterStoresActivity.access$getAdapter$p(FilterStoresActivity.this).setData(filters, FilterStoresActivity.access$getSelectedFiltersId$p(FilterStoresActivity.this));
                FilterStoresActivity.access$updateClearFilterState(FilterStoresActivity.this);
            }
        });
    }

    private final void setListeners() {
        ((Button) findCachedView(R.id.filter_stores_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FilterStoresActivity.access$returnToMap(FilterStoresActivity.this);
            }
        });
        ToggleButton toggleButton = (ToggleButton) findCachedView(R.id.toogle_button_first);
        if (toggleButton != null) {
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // At least one type stays selected
                    if (!isChecked) {
                        ToggleButton toggleButton2 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_second);
                        if (toggleButton2 != null && !toggleButton2.isChecked()) {
                            ToggleButton toggleButton3 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_second);
                            if (toggleButton3 != null) {
                                toggleButton3.setChecked(true);
                            }
                        }
                    }
                    FilterStoresActivity.access$updateClearFilterState(FilterStoresActivity.this);
                }
            });
        }
        ToggleButton toggleButton2 = (ToggleButton) findCachedView(R.id.toogle_button_second);
        if (toggleButton2 != null) {
            toggleButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (!isChecked) {
                        ToggleButton toggleButton3 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_first);
                        if (toggleButton3 != null && !toggleButton3.isChecked()) {
                            ToggleButton toggleButton4 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_first);
                            if (toggleButton4 != null) {
                                toggleButton4.setChecked(true);
                            }
                        }
                    }
                    FilterStoresActivity.access$updateClearFilterState(FilterStoresActivity.this);
                }
            });
        }
        Button button = (Button) findCachedView(R.id.reset_filters_btn);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FilterStoresActivity.access$getAdapter$p(FilterStoresActivity.this).clearFilters();
                    ToggleButton toggleButton3 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_first);
                    if (toggleButton3 != null) {
                        toggleButton3.setChecked(true);
                    }
                    ToggleButton toggleButton4 = (ToggleButton) FilterStoresActivity.this.findCachedView(R.id.toogle_button_second);
                    if (toggleButton4 != null) {
                        toggleButton4.setChecked(true);
                    }
                    FilterStoresActivity.access$updateClearFilterState(FilterStoresActivity.this);
                }
            });
        }
    }

    private final void updateClearFilterState() {
        ToggleButton toggleButtonFirst = (ToggleButton) findCachedView(R.id.toogle_button_first);
        Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonFirst, "toogle_button_first");
        // Nothing to clear when both types are selected and no store is selected
        boolean enabled = true;
        if (toggleButtonFirst.isChecked()) {
            ToggleButton toggleButtonSecond = (ToggleButton) findCachedView(R.id.toogle_button_second);
            Intrinsics.checkExpressionValueIsNotNull((Object) toggleButtonSecond, "toogle_button_second");
            if (toggleButtonSecond.isChecked() && this.adapter.getSelectedStoreIds().isEmpty()) {
                enabled = false;
            }
        }
        Log.i(TAG, "Enabling clear filter btn " + enabled);
        Button reset_filters_btn = (Button) findCachedView(R.id.reset_filters_btn);
        Intrinsics.checkExpressionValueIsNotNull((Object) reset_filters_btn, "reset_filters_btn");
        reset_filters_btn.setEnabled(enabled);
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    @Override
    public void onBackPressed() {
        returnToMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Drawable drawableMutate;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_stores);
        Drawable backArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_back_arrow);
        if (backArrow != null) {
            drawableMutate = backArrow.mutate();
        } else {
            drawableMutate = null;
        }
        if (drawableMutate != null) {
            drawableMutate.setColorFilter(ContextCompat.getColor(this, R.color.home_indicator_color), PorterDuff.Mode.SRC_ATOP);
        }
        setSupportActionBar((Toolbar) findCachedView(R.id.filterToolbar));
        ActionBar actionBarSupportActionBar = getSupportActionBar();
        if (actionBarSupportActionBar != null) {
            actionBarSupportActionBar.setDisplayHomeAsUpEnabled(getResources().getBoolean(R.bool.filter_show_navigation_up));
            actionBarSupportActionBar.setDisplayShowTitleEnabled(false);
            actionBarSupportActionBar.setHomeAsUpIndicator(drawableMutate);
            actionBarSupportActionBar.setTitle(R.string.filter_title);
        }
        String string2 = getResources().getString(R.string.first_type);
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, "resources.getString(R.string.first_type)");
        this.firstType = string2;
        String string3 = getResources().getString(R.string.second_type);
        Intrinsics.checkExpressionValueIsNotNull((Object) string3, "resources.getString(R.string.second_type)");
        this.secondType = string3;
        RecyclerView filterStoresRecyclerView = (RecyclerView) findCachedView(R.id.filterStoresRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) filterStoresRecyclerView, "filterStoresRecyclerView");
        filterStoresRecyclerView.setAdapter(this.adapter);
        List<String> value = (List<String>) getNavStoreViewModel().getSelectedStoreIds().getValue();
        if (value == null) {
            value = new ArrayList<>();
        }
        this.selectedFiltersId = value;
        List<String> value2 = (List<String>) getNavStoreViewModel().getSelectedFilterTypes().getValue();
        if (value2 != null && !value2.isEmpty()) {
            ToggleButton toggleButton = (ToggleButton) findCachedView(R.id.toogle_button_second);
            if (toggleButton != null) {
                String str = this.secondType;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondType");
                    throw null;
                }
                toggleButton.setChecked(value2.contains(str));
            }
            ToggleButton toggleButton2 = (ToggleButton) findCachedView(R.id.toogle_button_first);
            if (toggleButton2 != null) {
                String str2 = this.firstType;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firstType");
                    throw null;
                }
                toggleButton2.setChecked(value2.contains(str2));
            }
        }
        setListeners();
        updateClearFilterState();
        LiveDataKt.observe(getNavStoreViewModel().getFilters(), this, new Function1<List<Filter>, Unit>() {
            @Override
            public Unit invoke(List<Filter> it) {
                Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                FilterStoresActivity.access$setData(FilterStoresActivity.this, it);
                return Unit.INSTANCE;
            }
        });
        getNavStoreViewModel().loadFilters();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

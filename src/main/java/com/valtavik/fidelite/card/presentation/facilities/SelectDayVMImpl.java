/*
 * Turns an observable list of fees into an observable list of dated day cells and tracks which
 * cell is selected. Day labels are computed from today's calendar date with a formatter created
 * once on first use. selectedDay is a MediatorLiveData fed by the day list through
 * SelectedDayInitializer, which preselects a default, and it is later overwritten by select.
 */
package com.valtavik.fidelite.card.presentation.facilities;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SelectDayVMImpl implements com.valtavik.fidelite.card.presentation.facilities.SelectDayVM<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState> {
    private final androidx.lifecycle.LiveData<java.util.List<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState>> days;
    private final androidx.lifecycle.MediatorLiveData<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState> selectedDay;
    private final kotlin.Lazy sdfDate$delegate;
    
    public SelectDayVMImpl(androidx.lifecycle.LiveData<java.util.List<java.lang.Float>> fees) {
        super();
        sdfDate$delegate = LazyKt.lazy(DateFormatProvider.INSTANCE);
        days = androidx.lifecycle.LiveDataMaps.map(fees, null, (Function1<List<Float>, List<DatedFacilityState>>) receiver -> {
            // yesterday, then one day per fee (the first of them not selectable), then two more days
            List<DatedFacilityState> before = CollectionsKt.listOf(buildInfos(-1, null, false));
            Collection<DatedFacilityState> feeDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
            int index = 0;
            for (float fee : receiver) {
                feeDays.add(buildInfos(index, fee, index != 0));
                index++;
            }
            List<DatedFacilityState> withFees = CollectionsKt.plus(before, feeDays);
            int size = receiver.size();
            // IntRange includes both ends, so size..size+1 adds exactly two days. For example,
            // fees [a, b, c] give position 0 yesterday, 1 today with a (not selectable), 2
            // tomorrow with b, 3 today+2 with c, then today+3 and today+4. The list therefore
            // always has the fee count plus three entries.
            Iterable<Integer> after = new IntRange(size, receiver.size() + 1);
            Collection<DatedFacilityState> afterDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(after, 10));
            Iterator<Integer> iterator = after.iterator();
            while (iterator.hasNext()) {
                int day = ((IntIterator) iterator).nextInt();
                afterDays.add(buildInfos(day, null, false));
            }
            return CollectionsKt.plus(withFees, afterDays);
        });
        MediatorLiveData<DatedFacilityState> mediator = new MediatorLiveData<>();
        // days must already be assigned here because getDays reads that field. The mediator only
        // listens to this source while it has active observers.
        mediator.addSource(getDays(), new SelectedDayInitializer(mediator, this));
        selectedDay = mediator;
    }
    
    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.util.List<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState>> getDays() {
        return days;
    }
    
    public androidx.lifecycle.MediatorLiveData<com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState> getSelectedDay() {
        return selectedDay;
    }
    
    /**
     * Offsets today by nbDaysFromToday (-1 is yesterday). The cell letter is the first character
     * of the capitalized label, i.e. the weekday's initial, and the number is the day of month.
     */
    private final com.valtavik.fidelite.card.presentation.facilities.DatedFacilityState buildInfos(int nbDaysFromToday, java.lang.Float fee, boolean selectable) {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.add(Calendar.DATE, nbDaysFromToday);
        SimpleDateFormat format = getSdfDate();
        String formatted = format.format(cal.getTime());
        String label = StringsKt.capitalize(formatted);
        return new DatedFacilityState(label.charAt(0), cal.get(Calendar.DATE), selectable, fee, label);
    }
    
    @java.lang.Override()
    public void select(int position) {
        MutableLiveData<DatedFacilityState> selected = getSelectedDay();
        List<DatedFacilityState> list = getDays().getValue();
        // postValue applies the value later on the main thread, so it is not readable right after
        // this call. Position indexes the full list, so 0 is yesterday. A null list posts null.
        selected.postValue(list != null ? list.get(position) : null);
    }
    
    public final java.text.SimpleDateFormat getSdfDate() {
        return (SimpleDateFormat) sdfDate$delegate.getValue();
    }
}

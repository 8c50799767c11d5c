package com.valtavik.fidelite.card.presentation.binding;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

@Metadata(d1 = {"\0*\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u001a\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u001a\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\r\u001a\u00020\u000b\"\u001b\u0010\0\u001a\u00020\u00018FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0002\u0010\u0003*4\u0010\u000e\u001a\u0004\b\0\u0010\u000f\"\u0014\u0012\u0004\u0012\u0002H\u000f\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u000f0\u00110\u00102\u0014\u0012\u0004\u0012\u0002H\u000f\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u000f0\u00110\u0010\u00a8\u0006\u0012"}, d2 = {"nameRegExp", "Lkotlin/text/Regex;", "getNameRegExp", "()Lkotlin/text/Regex;", "nameRegExp$delegate", "Lkotlin/Lazy;", "allValid", "Landroidx/lifecycle/MediatorLiveData;", "", "formStates", "", "Lcom/valtavik/fidelite/card/presentation/components/InputVM;", "valid", "inp", "SimpleInputDataVM", "D", "Lcom/valtavik/fidelite/card/presentation/components/InputDataVM;", "Lcom/valtavik/fidelite/card/presentation/components/InputDataState;", "card_jumboProdRelease"}, mv = {1, 1, 15})
public final class FormValidators {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinPackage(FormValidators.class, "card_jumboProdRelease"), "nameRegExp", "getNameRegExp()Lkotlin/text/Regex;"))};
    private static final Lazy nameRegExp$delegate = LazyKt.lazy(NameRegExpFactory.INSTANCE);

    public static final MediatorLiveData<Boolean> allValid(final List<? extends CardStateProvider> list) {
        Intrinsics.checkNotNullParameter(list, "formStates");
        final MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        final class AllValidUpdate extends Lambda implements Function0 {
            AllValidUpdate() {
                super(0);
            }

            @Override
            public Object invoke() {
                computeValid();
                return Unit.INSTANCE;
            }

            // Publishes true only when every input currently holds a valid state (or there are none)
            public final void computeValid() {
                boolean valid = true;
                List providers = list;
                ArrayList states = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
                Iterator it = providers.iterator();
                while (it.hasNext()) {
                    states.add((StateFlag) ((CardStateProvider) it.next()).getState().getValue());
                }
                if (!states.isEmpty()) {
                    Iterator stateIterator = states.iterator();
                    while (stateIterator.hasNext()) {
                        StateFlag stateFlag = (StateFlag) stateIterator.next();
                        if (!(stateFlag == null ? false : stateFlag.isActive())) {
                            valid = false;
                            break;
                        }
                    }
                }
                mediatorLiveData.setValue(Boolean.valueOf(valid));
            }
        }
        AllValidUpdate allValidUpdate = new AllValidUpdate();
        for (CardStateProvider cardStateProvider : list) {
            mediatorLiveData.addSource(cardStateProvider.getState(), new Observer<StateFlag>() {
                @Override
                public final void onChanged(StateFlag stateFlag) {
                    allValidUpdate.computeValid();
                }
            });
        }
        return mediatorLiveData;
    }

    public static final Regex getNameRegExp() {
        Lazy lazy = nameRegExp$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (Regex) lazy.getValue();
    }

    public static final MediatorLiveData<Boolean> isValid(CardStateProvider cardStateProvider) {
        Intrinsics.checkNotNullParameter(cardStateProvider, "inp");
        return allValid(CollectionsKt.listOf(cardStateProvider));
    }
}

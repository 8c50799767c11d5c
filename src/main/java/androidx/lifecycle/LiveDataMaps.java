package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * LiveData helpers used by the card screens: derived values, a combination of two sources,
 * observing with a function, and adding a source to a mediator with a function.
 */
public final class LiveDataMaps {

    private LiveDataMaps() {
    }

    /**
     * A LiveData holding {@code mapper} applied to each non-null value of {@code source}. It holds
     * {@code initialValue} until the source has a value (no value at all when that is null).
     */
    public static <X, Y> MediatorLiveData<Y> map(LiveData<X> source, Y initialValue,
                                                 final Function1<? super X, ? extends Y> mapper) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        if (initialValue != null) {
            result.setValue(initialValue);
        }
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X value) {
                if (value != null) {
                    result.setValue(mapper.invoke(value));
                }
            }
        });
        return result;
    }

    /**
     * A LiveData holding {@code combiner} applied to the latest values of both sources, computed
     * again whenever either changes, once both hold a non-null value.
     */
    public static <A, B, R> MediatorLiveData<R> combine(final LiveData<A> first, final LiveData<B> second,
                                                        final Function2<? super A, ? super B, ? extends R> combiner) {
        final MediatorLiveData<R> result = new MediatorLiveData<>();
        Observer<Object> update = new Observer<Object>() {
            @Override
            public void onChanged(Object ignored) {
                A firstValue = first.getValue();
                B secondValue = second.getValue();
                if (firstValue != null && secondValue != null) {
                    result.setValue(combiner.invoke(firstValue, secondValue));
                }
            }
        };
        result.addSource(first, update);
        result.addSource(second, update);
        return result;
    }

    /**
     * Observes {@code source} while {@code owner} is active and calls {@code action} with each
     * non-null value (null values, such as a cleared event, are skipped).
     */
    public static <T> void observeEvents(LiveData<T> source, LifecycleOwner owner,
                                         final Function1<? super T, ?> action) {
        source.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value != null) {
                    action.invoke(value);
                }
            }
        });
    }

    /**
     * Adds {@code source} to {@code mediator}, calling {@code action} with each value of the
     * source while the mediator is active.
     */
    public static <T, S> void addSource(MediatorLiveData<T> mediator, LiveData<S> source,
                                        final Function1<? super S, Unit> action) {
        mediator.addSource(source, new Observer<S>() {
            @Override
            public void onChanged(S value) {
                action.invoke(value);
            }
        });
    }
}

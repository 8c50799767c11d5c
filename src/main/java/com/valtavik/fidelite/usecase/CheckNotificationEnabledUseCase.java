/*
 * Turns a preference state into a stream of Boolean values. On subscription it emits the current
 * result of isLoaded() once. It then registers a change listener on the shared AppPreferences that
 * emits isLoaded() again on each change, and on disposal it calls reload(). The input is unused,
 * and the worker and ui schedulers are passed to the superclass.
 */
package com.valtavik.fidelite.usecase;

import com.valtavik.fidelite.cache.AppPreferences;
import com.valtavik.fidelite.domain.usecase.ObservableUseCase;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckNotificationEnabledUseCase extends ObservableUseCase<Void, Boolean> {
    private final AppPreferences userPrefsRepository;
    
    public CheckNotificationEnabledUseCase(@NotNull
                                           AppPreferences userPrefsRepository, @NotNull
                                           Scheduler worker, @NotNull
                                           Scheduler ui) {
        super(worker, ui);
        this.userPrefsRepository = userPrefsRepository;
    }
    
    @NotNull
    @Override
    public Observable<Boolean> createObservable(@Nullable
                                                     Void input) {
        // Nothing runs until subscription, and subscribe runs once per subscriber, so each
        // subscriber gets its own emitter and adds its own listener.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                // Stop listening for changes once the subscriber goes away
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        userPrefsRepository.reload();
                    }
                });
                // This check keeps the first value from going out if the emitter was disposed
                // before or during setCancellable, in which case the cancellable has already run.
                if (!emitter.isDisposed()) {
                    emitter.onNext(userPrefsRepository.isLoaded());
                }
                // Re-emit the current state whenever the setting changes
                userPrefsRepository.addChangeListener(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean enabled) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(userPrefsRepository.isLoaded());
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }
}

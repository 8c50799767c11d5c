package com.valtavik.fidelite.usecase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.valtavik.fidelite.domain.usecase.GetCurrentLocationOnceUseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetLastKnownLocationUseCase extends BaseSingleUseCase<GetLastKnownLocationUseCase.Param, Location> {

    /**
     * used to get the location.
     */
    @Nullable
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Android context used to create the location client.
     */
    @NotNull
    private final Context context;

    /**
     * Use case to get the current location once.
     */
    @NotNull
    private final GetCurrentLocationOnceUseCase getCurrentLocationOnceUseCase;


    /**
     * Constructor.
     *
     * @param context Android context.
     * @param getCurrentLocationOnceUseCase use case to get current location once.
     */
    public GetLastKnownLocationUseCase(@NotNull Context context,
                                       @NotNull GetCurrentLocationOnceUseCase getCurrentLocationOnceUseCase,
                                       @NotNull Scheduler worker,
                                       @NotNull Scheduler ui) {
        super( worker, ui);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(getCurrentLocationOnceUseCase, "getCurrentLocationOnceUseCase");
        Intrinsics.checkParameterIsNotNull(worker, "worker");
        Intrinsics.checkParameterIsNotNull(ui, "ui");
        this.context = context;
        this.getCurrentLocationOnceUseCase = getCurrentLocationOnceUseCase;
    }

    @SuppressLint("MissingPermission")
    @Override
    public Single<Location> createObservable(Param input) {

        return Single.create(new SingleOnSubscribe<Location>() {

            /**
             * Tries the last known location first, then falls back to the current location.
             *
             * @param emitter associated with the this source.
             */
            @Override
            public void subscribe(@NotNull SingleEmitter<Location> emitter) {

                Intrinsics.checkParameterIsNotNull(emitter, "emitter");

                // get the fusedLocationClient.
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

                // first check, if we have some last known location.
                if (fusedLocationClient != null) {

                    Task<Location> task = fusedLocationClient.getLastLocation();
                    if (task != null) {
                        task.addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                emitLastKnownLocation(emitter, location);
                            }
                        });
                        task.addOnFailureListener(error -> emitLastKnownLocation(emitter, null));
                    }
                }

            }

            /**
             * Function to emit a Location.
             *
             * @param emitter to emitting the Location.
             * @param lastKnownLocation last known location.
             */
            @SuppressLint("CheckResult")
            private void emitLastKnownLocation(@NotNull SingleEmitter<Location> emitter,
                                               @Nullable Location lastKnownLocation) {
                if (!emitter.isDisposed()) {
                    if (lastKnownLocation == null) {
                        // get current location once.
                        emitter.setDisposable(getCurrentLocationOnceUseCase.execute(null)
                                .map(new LocationForwarder<>(emitter)).subscribe(forwarded -> { }, emitter::tryOnError));

                    } else {
                        emitter.onSuccess(lastKnownLocation);
                    }
                }
            }

        });
    }

    public static final class Param {

    }



}

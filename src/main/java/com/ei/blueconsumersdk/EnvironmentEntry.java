/*
 * Pairs a value of any type T with its environment and a timestamp taken at construction.
 * setEnvironment can later move the entry to another environment but leaves the timestamp, so it
 * records creation, not later edits.
 */
package com.ei.blueconsumersdk;

import java.io.Serializable;
import java.sql.Timestamp;

final class EnvironmentEntry<T> implements Serializable {
    private T blueObject;
    private BlueEnvironment environment;
    private Timestamp modificationDate;

    EnvironmentEntry(T blueObject, BlueEnvironment environment) {
        this.blueObject = blueObject;
        this.environment = environment;
        this.modificationDate = new Timestamp(System.currentTimeMillis());
    }

    public final BlueEnvironment getEnvironment() {
        return this.environment;
    }

    public final void setEnvironment(BlueEnvironment environment) {
        this.environment = environment;
    }

    public final Timestamp getModificationDate() {
        return this.modificationDate;
    }

    final T getBlueObject() {
        return this.blueObject;
    }
}

/*
 * Gson-read wrapper for the consumer object returned after enrollment. There is no constructor
 * argument or setter, so consumer stays null when the reply lacks that key.
 */
package com.valtavik.fidelite.card.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollResponse {

    @SerializedName("consumer")
    private EnrollResponseConsumer consumer;

    public final EnrollResponseConsumer getConsumer() {
        return this.consumer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // EnrollResponseConsumer has no equals, so consumers compare by identity unless both
            // are null.
            return (other instanceof EnrollResponse) &&
                Intrinsics.areEqual(this.consumer, ((EnrollResponse) other).consumer);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EnrollResponseConsumer consumer = this.consumer;
        return consumer != null ? consumer.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EnrollResponse(consumer=" + this.consumer + ")";
    }
}

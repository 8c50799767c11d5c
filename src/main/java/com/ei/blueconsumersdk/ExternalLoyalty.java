/*
 * Serializable holder of a single UUID, fixed by the constructor and read through getId.
 */
package com.ei.blueconsumersdk;

import java.io.Serializable;
import java.util.UUID;

public class ExternalLoyalty implements Serializable {

    private UUID id;

    public ExternalLoyalty(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return this.id;
    }
}

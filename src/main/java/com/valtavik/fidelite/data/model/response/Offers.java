package com.valtavik.fidelite.data.model.response;

import java.util.List;

/**
 * The offers of a discounts answer, in three lists: BRD offers, highlighted and generic ones.
 */
public final class Offers {
    private List<Discount> brd;
    private List<Discount> highlighted;
    private List<Discount> generic;

    public Offers() {
    }

    public Offers(List<Discount> brd, List<Discount> highlighted, List<Discount> generic) {
        this.brd = brd;
        this.highlighted = highlighted;
        this.generic = generic;
    }

    public List<Discount> getBrd() {
        return brd;
    }

    public List<Discount> getHighlighted() {
        return highlighted;
    }

    public List<Discount> getGeneric() {
        return generic;
    }
}

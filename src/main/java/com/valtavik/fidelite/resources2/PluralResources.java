package com.valtavik.fidelite.resources2;

/**
 * Résources de l'application
 * */
public final class PluralResources{
    public static final int minutes;

    static {
        // This is not a compile-time constant, so it cannot be a switch case label.
        minutes=2131755011;
    }

    private PluralResources(){
        //empty constructor
    }
}

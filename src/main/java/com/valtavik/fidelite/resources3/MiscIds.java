/*
 * Holds two named int constants; card_enter_pin_message_subtitle is set in a static block.
 */
package com.valtavik.fidelite.resources3;

public final class MiscIds {
  public static final int card_enter_pin_message_subtitle;
  static {
    card_enter_pin_message_subtitle = 2131755010;
  }

  public static final int minutes = 2131755011;

  private MiscIds() {
  }
}

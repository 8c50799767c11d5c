/*
 * Holds nine named int constants with consecutive values from 2131296256 to 2131296264, listed
 * alphabetically; its private constructor blocks instantiation.
 */
package com.valtavik.fidelite.resources7;

public final class FontIds {

	private FontIds(){}

	public static final int amaticsc_bold = 2131296256;
	public static final int arvo_bold = 2131296257;
	public static final int arvo_regular = 2131296258;
	public static final int code128 = 2131296259;
	public static final int helvetica_neu_bold = 2131296260;
	public static final int monthly_challenge_font = 2131296261;
	public static final int quicksand_bold = 2131296262;
	public static final int quicksand_medium = 2131296263;
	public static final int quicksand_regular = 2131296264;
}

/*
 * Holds named int constants sharing the upper half 0x7f05; add_padding is assigned in the static
 * block, and the others are assigned where they are declared.
 */
package com.valtavik.fidelite.resources;

public final class BoolResources
{
	public static final int	add_padding;
	public static final int	abc_action_bar_embed_tabs	= 0x7f050000;
	public static final int	abc_allow_stacked_button_bar	= 0x7f050001;
	public static final int	abc_config_actionMenuItemAllCaps	= 0x7f050002;
	public static final int	mtrl_btn_textappearance_all_caps	= 0x7f050006;
	
	private BoolResources()
	{
	}


	static
	{
		add_padding = 0x7f050003;
	}
}

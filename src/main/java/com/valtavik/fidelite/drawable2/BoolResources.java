/*
 * Holds six distinct int constants from 2131034112 to 2131034119, inlined into callers at compile
 * time; 2131034116 and 2131034117 belong to no name here.
 */
package com.valtavik.fidelite.drawable2;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int add_padding = 2131034115;
    public static final int mtrl_btn_textappearance_all_caps = 2131034118;
    public static final int show_app_bar = 2131034119;
    
    private BoolResources() {
    }
}

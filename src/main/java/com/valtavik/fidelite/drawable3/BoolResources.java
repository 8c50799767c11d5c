/*
 * Integer identifiers for boolean configuration resources, read through the resource system; the
 * private constructor keeps the class from being instantiated.
 */
package com.valtavik.fidelite.drawable3;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int add_padding = 2131034115;
    public static final int filter_show_navigation_up = 2131034117;
    public static final int mtrl_btn_textappearance_all_caps = 2131034118;

    private BoolResources() {
    }
}

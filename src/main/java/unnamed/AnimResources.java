/*
 * Holds int constants, one per named animation entry, for other code to pass wherever such an id
 * is wanted. The class has no behaviour and nothing in it changes at run time. Names fall into
 * groups by prefix, and within each group the values rise by one in the order listed.
 */
package unnamed;

public final class AnimResources {
    /**
     * The abc_ group covers fade, grow, popup, shrink, slide and tooltip entries in one unbroken
     * ascending run.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The checkbox and radio entries share one ascending run. Checkbox entries come first, then
     * radio off and radio on, each with separate names for its parts.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001a;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001b;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001c;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001d;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001e;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001f;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010020;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010021;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010022;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010023;
    /**
     * Fragment transition names come as close, fade and open enter/exit pairs, with one
     * interpolator-named entry between fade and open.
     */
    public static final int fragment_close_enter = 0x7f010034;
    public static final int fragment_close_exit = 0x7f010035;
    public static final int fragment_fade_enter = 0x7f010036;
    public static final int fragment_fade_exit = 0x7f010037;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010038;
    public static final int fragment_open_enter = 0x7f010039;
    public static final int fragment_open_exit = 0x7f01003a;
    /**
     * The picture_anim group mixes show/dismiss, enter/exit, fade, modal and up/down names with
     * two interpolator names, in alphabetical order.
     */
    public static final int picture_anim_album_dismiss = 0x7f010048;
    public static final int picture_anim_album_show = 0x7f010049;
    public static final int picture_anim_anticipate_interpolator = 0x7f01004a;
    public static final int picture_anim_down_out = 0x7f01004b;
    public static final int picture_anim_enter = 0x7f01004c;
    public static final int picture_anim_exit = 0x7f01004d;
    public static final int picture_anim_fade_in = 0x7f01004e;
    public static final int picture_anim_fade_out = 0x7f01004f;
    public static final int picture_anim_modal_in = 0x7f010050;
    public static final int picture_anim_modal_out = 0x7f010051;
    public static final int picture_anim_overshoot_interpolator = 0x7f010052;
    public static final int picture_anim_up_in = 0x7f010053;
    /**
     * The ucrop group ends the list and mixes fade, close, fall-down and loader names.
     */
    public static final int ucrop_anim_fade_in = 0x7f010060;
    public static final int ucrop_close = 0x7f010061;
    public static final int ucrop_item_animation_fall_down = 0x7f010062;
    public static final int ucrop_layout_animation_fall_down = 0x7f010063;
    public static final int ucrop_loader_circle_path = 0x7f010064;
    public static final int ucrop_loader_circle_scale = 0x7f010065;
}

/*
 * Holds numeric Android resource IDs as compile-time constants, grouped by resource type into
 * nested holder classes that cannot be instantiated. Each int follows the 0xPPTTEEEE layout: a
 * package byte (0x7f for the app, 0x01 for the platform), a type byte shared by every entry in one
 * holder, then the entry index. The two int arrays list attribute IDs for a styleable. The
 * matching index constants give each attribute's position in its array, which is how values read
 * back from a TypedArray are located.
 */
package com.selvera.support;

/**
 * The int fields are inlined by javac into referencing code, so a changed value reaches callers
 * only when they are recompiled; the arrays are not inlined.
 */
public final class ResourceIds {
  /**
   * Private constructor, because the class only carries static members.
   */
  private ResourceIds() {
  }

  /**
   * Each index N means the attribute at position N of the named array; for example,
   * FontFamily_fontProviderQuery = 5 selects 0x7f040149, the same value as
   * Attrs.fontProviderQuery.
   */
  public static final class FontFamilyAttrs {
    /**
     * All six entries are app attributes in ascending order and match Attrs.fontProviderAuthority
     * through fontProviderQuery one to one.
     */
    public static final int[] FontFamily = new int[] {
        0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f040148,
        0x7f040149};

    /**
     * Sorted by ascending ID, with platform attributes (0x0101....) first and then app ones, since
     * obtainStyledAttributes expects sorted input; reordering entries would also invalidate every
     * FontFamilyFont_ index below.
     */
    public static final int[] FontFamilyFont = new int[] {
        0x01010532, 0x01010533, 0x0101053f,
        0x0101056f, 0x01010570, 0x7f040142,
        0x7f04014a, 0x7f04014b, 0x7f04014c,
        0x7f040311};

    /**
     * Indices into FontFamily; they must stay in step with that array's order.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;

    /**
     * Declared in name order, not index order: android_font 0, android_fontWeight 1,
     * android_fontStyle 2, android_ttcIndex 3 and android_fontVariationSettings 4 map to the five
     * 0x0101.... entries in turn.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    /**
     * Indices 5 onward are the app attributes: font 5 is 0x7f040142 (Attrs.font) and fontStyle 6
     * is 0x7f04014a (Attrs.fontStyle).
     */
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    /**
     * fontVariationSettings 7 is 0x7f04014b and ttcIndex 9 is 0x7f040311; neither value has a
     * matching Attrs constant.
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;
    /**
     * fontWeight 8 is 0x7f04014c, equal to Attrs.fontWeight.
     */
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;

    private FontFamilyAttrs() {
    }
  }

  /**
   * Style IDs, all with type byte 0x11. The entries run consecutively from 0x7f110173 to
   * 0x7f11017c, and the two Widget_ styles sit apart at 0x7f11025f and 0x7f110260.
   */
  public static final class TextAppearanceStyles {
    public static final int TextAppearance_Compat_Notification = 0x7f110173;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f110174;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f110175;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110176;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f110177;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f110178;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f110179;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f11017a;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f11017b;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f11017c;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f11025f;
    public static final int Widget_Compat_NotificationActionText = 0x7f110260;

    private TextAppearanceStyles() {
    }
  }

  /**
   * String IDs with type byte 0x10.
   */
  public static final class Strings {
    public static final int app_name = 0x7f100079;
    public static final int status_bar_notification_info_overflow = 0x7f100669;

    private Strings() {
    }
  }

  /**
   * Layout IDs with type byte 0x0c: fifteen consecutive entries from 0x7f0c01c2 to 0x7f0c01d0.
   */
  public static final class Layouts {
    public static final int notification_action = 0x7f0c01c2;
    public static final int notification_action_tombstone = 0x7f0c01c3;
    public static final int notification_media_action = 0x7f0c01c4;
    public static final int notification_media_cancel_action = 0x7f0c01c5;
    public static final int notification_template_big_media = 0x7f0c01c6;
    public static final int notification_template_big_media_custom = 0x7f0c01c7;
    public static final int notification_template_big_media_narrow = 0x7f0c01c8;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c01c9;
    public static final int notification_template_custom_big = 0x7f0c01ca;
    public static final int notification_template_icon_group = 0x7f0c01cb;
    public static final int notification_template_lines_media = 0x7f0c01cc;
    public static final int notification_template_media = 0x7f0c01cd;
    public static final int notification_template_media_custom = 0x7f0c01ce;
    public static final int notification_template_part_chronometer = 0x7f0c01cf;
    public static final int notification_template_part_time = 0x7f0c01d0;

    private Layouts() {
    }
  }

  /**
   * Integer resource IDs with type byte 0x0a.
   */
  public static final class Integers {
    public static final int cancel_button_image_alpha = 0x7f0a0004;
    public static final int status_bar_notification_info_maxnum = 0x7f0a0017;

    private Integers() {
    }
  }

  /**
   * View IDs with type byte 0x09, listed so that both names and values ascend together.
   */
  public static final class Ids {
    public static final int action0 = 0x7f0900a9;
    public static final int action_container = 0x7f0900b1;
    public static final int action_divider = 0x7f0900b3;
    public static final int action_image = 0x7f0900b4;
    public static final int action_text = 0x7f0900bc;
    public static final int actions = 0x7f0900bd;
    public static final int async = 0x7f090186;
    public static final int blocking = 0x7f090198;
    public static final int cancel_action = 0x7f09020a;
    public static final int chronometer = 0x7f090220;
    public static final int end_padder = 0x7f090299;
    public static final int forever = 0x7f0902c9;
    public static final int icon = 0x7f09031d;
    public static final int icon_group = 0x7f09031e;
    public static final int info = 0x7f090351;
    public static final int italic = 0x7f090360;
    public static final int line1 = 0x7f090407;
    public static final int line3 = 0x7f090408;
    public static final int media_actions = 0x7f09047c;
    public static final int normal = 0x7f0904b6;
    public static final int notification_background = 0x7f0904b7;
    public static final int notification_main_column = 0x7f0904bb;
    public static final int notification_main_column_container = 0x7f0904bc;
    public static final int right_icon = 0x7f0905a1;
    public static final int right_side = 0x7f0905a3;
    public static final int status_bar_latest_event_content = 0x7f090614;
    public static final int text = 0x7f090661;
    public static final int text2 = 0x7f090662;
    public static final int time = 0x7f09068e;
    public static final int title = 0x7f090696;

    private Ids() {
    }
  }

  /**
   * Drawable IDs with type byte 0x08: twelve consecutive entries from 0x7f080203 to 0x7f08020e.
   */
  public static final class Drawables {
    public static final int notification_action_background = 0x7f080203;
    public static final int notification_bg = 0x7f080204;
    public static final int notification_bg_low = 0x7f080205;
    public static final int notification_bg_low_normal = 0x7f080206;
    public static final int notification_bg_low_pressed = 0x7f080207;
    public static final int notification_bg_normal = 0x7f080208;
    public static final int notification_bg_normal_pressed = 0x7f080209;
    public static final int notification_icon_background = 0x7f08020a;
    public static final int notification_template_icon_bg = 0x7f08020b;
    public static final int notification_template_icon_low_bg = 0x7f08020c;
    public static final int notification_tile_bg = 0x7f08020d;
    public static final int notify_panel_notification_icon_bg = 0x7f08020e;

    private Drawables() {
    }
  }

  /**
   * Dimension IDs with type byte 0x07: five compat_ entries at 0x7f0700c6 to 0x7f0700ca and
   * fifteen notification_ entries at 0x7f070277 to 0x7f070285.
   */
  public static final class Dimens {
    public static final int compat_button_inset_horizontal_material = 0x7f0700c6;
    public static final int compat_button_inset_vertical_material = 0x7f0700c7;
    public static final int compat_button_padding_horizontal_material = 0x7f0700c8;
    public static final int compat_button_padding_vertical_material = 0x7f0700c9;
    public static final int compat_control_corner_material = 0x7f0700ca;
    public static final int notification_action_icon_size = 0x7f070277;
    public static final int notification_action_text_size = 0x7f070278;
    public static final int notification_big_circle_margin = 0x7f070279;
    public static final int notification_content_margin_start = 0x7f07027a;
    public static final int notification_large_icon_height = 0x7f07027b;
    public static final int notification_large_icon_width = 0x7f07027c;
    public static final int notification_main_column_padding_top = 0x7f07027d;
    public static final int notification_media_narrow_margin = 0x7f07027e;
    public static final int notification_right_icon_size = 0x7f07027f;
    public static final int notification_right_side_padding_top = 0x7f070280;
    public static final int notification_small_icon_background_padding = 0x7f070281;
    public static final int notification_small_icon_size_as_large = 0x7f070282;
    public static final int notification_subtext_size = 0x7f070283;
    public static final int notification_top_pad = 0x7f070284;
    public static final int notification_top_pad_large_text = 0x7f070285;

    private Dimens() {
    }
  }

  /**
   * Color IDs with type byte 0x06.
   */
  public static final class Colors {
    public static final int notification_action_color_filter = 0x7f060177;
    public static final int notification_icon_bg_color = 0x7f060178;
    public static final int notification_material_background_media_default_color = 0x7f060179;
    public static final int primary_text_default_material_dark = 0x7f06018d;
    public static final int ripple_material_light = 0x7f060194;
    public static final int secondary_text_default_material_dark = 0x7f060199;
    public static final int secondary_text_default_material_light = 0x7f06019a;

    private Colors() {
    }
  }

  /**
   * Boolean IDs with type byte 0x05; the single entry has entry index 0.
   */
  public static final class Bools {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    private Bools() {
    }
  }

  /**
   * Attribute IDs with type byte 0x04; each value here also appears in FontFamily or
   * FontFamilyFont above.
   */
  public static final class Attrs {
    public static final int font = 0x7f040142;
    public static final int fontProviderAuthority = 0x7f040144;
    public static final int fontProviderCerts = 0x7f040145;
    public static final int fontProviderFetchStrategy = 0x7f040146;
    public static final int fontProviderFetchTimeout = 0x7f040147;
    public static final int fontProviderPackage = 0x7f040148;
    public static final int fontProviderQuery = 0x7f040149;
    public static final int fontStyle = 0x7f04014a;
    public static final int fontWeight = 0x7f04014c;

    private Attrs() {
    }
  }
}

package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f0300a2;

    public static final int cardCornerRadius = 0x7f0300a3;

    public static final int cardElevation = 0x7f0300a4;

    public static final int cardMaxElevation = 0x7f0300a6;

    public static final int cardPreventCornerOverlap = 0x7f0300a7;

    public static final int cardUseCompatPadding = 0x7f0300a8;

    public static final int cardViewStyle = 0x7f0300a9;

    public static final int contentPadding = 0x7f0300fc;

    public static final int contentPaddingBottom = 0x7f0300fd;

    public static final int contentPaddingLeft = 0x7f0300fe;

    public static final int contentPaddingRight = 0x7f0300ff;

    public static final int contentPaddingTop = 0x7f030100;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f050036;

    public static final int cardview_light_background = 0x7f050037;

    public static final int cardview_shadow_end_color = 0x7f050038;

    public static final int cardview_shadow_start_color = 0x7f050039;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f060055;

    public static final int cardview_default_elevation = 0x7f060056;

    public static final int cardview_default_radius = 0x7f060057;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f12000f;

    public static final int CardView = 0x7f1200e5;

    public static final int CardView_Dark = 0x7f1200e6;

    public static final int CardView_Light = 0x7f1200e7;

    private style() {}
  }

  public static final class styleable {
    /** Attributes that can be used with a CardView.
          @see #CardView_android_minHeight
          @see #CardView_android_minWidth
          @see #CardView_cardBackgroundColor
          @see #CardView_cardCornerRadius
          @see #CardView_cardElevation
          @see #CardView_cardMaxElevation
          @see #CardView_cardPreventCornerOverlap
          @see #CardView_cardUseCompatPadding
          @see #CardView_contentPadding
          @see #CardView_contentPaddingBottom
          @see #CardView_contentPaddingLeft
          @see #CardView_contentPaddingRight
          @see #CardView_contentPaddingTop
         */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0300a2, 0x7f0300a3,
      0x7f0300a4, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8,
      0x7f0300fc, 0x7f0300fd, 0x7f0300fe, 0x7f0300ff,
      0x7f030100
    };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}

package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 0x7f030066;
        public static final int cardCornerRadius = 0x7f030067;
        public static final int cardElevation = 0x7f030068;
        public static final int cardMaxElevation = 0x7f030069;
        public static final int cardPreventCornerOverlap = 0x7f03006a;
        public static final int cardUseCompatPadding = 0x7f03006b;
        public static final int cardViewStyle = 0x7f03006c;
        public static final int contentPadding = 0x7f0300b8;
        public static final int contentPaddingBottom = 0x7f0300b9;
        public static final int contentPaddingLeft = 0x7f0300ba;
        public static final int contentPaddingRight = 0x7f0300bb;
        public static final int contentPaddingTop = 0x7f0300bc;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 0x7f050032;
        public static final int cardview_light_background = 0x7f050033;
        public static final int cardview_shadow_end_color = 0x7f050034;
        public static final int cardview_shadow_start_color = 0x7f050035;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 0x7f060050;
        public static final int cardview_default_elevation = 0x7f060052;
        public static final int cardview_default_radius = 0x7f060053;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 0x7f110015;
        public static final int CardView = 0x7f1100ce;
        public static final int CardView_Dark = 0x7f1100cf;
        public static final int CardView_Light = 0x7f1100d0;
    }

    public static final class styleable {
        private styleable() {}

        // These indices must match the order of the names in CardView.
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;

        public static final int[] CardView = {
                android.R.attr.minWidth,                         // 0x0101013f
                android.R.attr.minHeight,                        // 0x01010140
                R.attr.cardBackgroundColor,                      // 0x7f030066
                R.attr.cardCornerRadius,                         // 0x7f030067
                R.attr.cardElevation,                            // 0x7f030068
                R.attr.cardMaxElevation,                         // 0x7f030069
                R.attr.cardPreventCornerOverlap,                 // 0x7f03006a
                R.attr.cardUseCompatPadding,                     // 0x7f03006b
                R.attr.contentPadding,                           // 0x7f0300b8
                R.attr.contentPaddingBottom,                     // 0x7f0300b9
                R.attr.contentPaddingLeft,                       // 0x7f0300ba
                R.attr.contentPaddingRight,                      // 0x7f0300bb
                R.attr.contentPaddingTop                         // 0x7f0300bc
        };
    }
}

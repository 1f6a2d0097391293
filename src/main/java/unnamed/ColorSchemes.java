package unnamed;

public abstract class ColorSchemes {
    /**
     * The key under which the current ColorSet is read from the composer.
     */
    public static final CompositionLocal elementKey;

    static {
        SchemeFactory schemeFactory = new SchemeFactory(22);
        elementKey = new CompositionLocal(1, schemeFactory);
    }

    /**
     * Maps role ordinals 0 to 29 onto color0 to color29. Reordering ColorRole constants therefore
     * changes which color each role gets.
     */
    public static final ColorValue selectColor(ColorRole colorRole, Composer composer) {
        // The ColorSet is looked up on every call, so the value in effect at this composer is
        // used.
        ColorSet colorSet = (ColorSet) composer.consume(elementKey);
        switch (colorRole.ordinal()) {
            case 0:
                return colorSet.color0;
            case 1:
                return colorSet.color1;
            case 2:
                return colorSet.color2;
            case 3:
                return colorSet.color3;
            case 4:
                return colorSet.color4;
            case 5:
                return colorSet.color5;
            case 6:
                return colorSet.color6;
            case 7:
                return colorSet.color7;
            case 8:
                return colorSet.color8;
            case 9:
                return colorSet.color9;
            case 10:
                return colorSet.color10;
            case 11:
                return colorSet.color11;
            case 12:
                return colorSet.color12;
            case 13:
                return colorSet.color13;
            case 14:
                return colorSet.color14;
            case 15:
                return colorSet.color15;
            case 16:
                return colorSet.color16;
            case 17:
                return colorSet.color17;
            case 18:
                return colorSet.color18;
            case 19:
                return colorSet.color19;
            case 20:
                return colorSet.color20;
            case 21:
                return colorSet.color21;
            case 22:
                return colorSet.color22;
            case 23:
                return colorSet.color23;
            case 24:
                return colorSet.color24;
            case 25:
                return colorSet.color25;
            case 26:
                return colorSet.color26;
            case 27:
                return colorSet.color27;
            case 28:
                return colorSet.color28;
            case 29:
                return colorSet.color29;
            default:
                // An ordinal above 29 reaches Preconditions.fail. If that returns, null is
                // returned.
                Preconditions.fail();
                return null;
        }
    }
}

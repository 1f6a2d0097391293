package unnamed;

public abstract class ColorSchemes {
    /**
     * The key under which the current colour scheme is read from the composer (Material's
     * LocalColorScheme).
     */
    public static final CompositionLocal elementKey;

    static {
        elementKey = ColorSchemeDefaults.localColorScheme;
    }

    /**
     * Maps each ColorRole ordinal onto the scheme colour of that role, as ColorRole.value reads
     * it. Reordering ColorRole constants therefore changes which color each role gets.
     */
    public static final Color3 selectColor(ColorRole colorRole, Composer composer) {
        // The scheme is looked up on every call, so the value in effect at this composer is
        // used.
        MaterialColorScheme colorSet = (MaterialColorScheme) composer.consume(elementKey);
        switch (colorRole.ordinal()) {
            case 0:
                return new Color3(colorSet.primary);
            case 1:
                return new Color3(colorSet.onPrimary);
            case 2:
                return new Color3(colorSet.secondary);
            case 3:
                return new Color3(colorSet.onSurface);
            case 4:
                return new Color3(colorSet.onSurfaceVariant);
            case 5:
                return new Color3(colorSet.surfaceContainerHigh);
            case 6:
                return new Color3(colorSet.error);
            case 7:
                return new Color3(colorSet.onError);
            default:
                // An ordinal without a role reaches Preconditions.fail. If that returns, null is
                // returned.
                Preconditions.fail();
                return null;
        }
    }
}

package unnamed;

/**
 * The branch of a switch over HandleKind, by the handle's ordinal, as the first commit's switch in
 * SwitchedLambda reads it: 1 for the cursor and 2 for the selection start (both at the
 * selection's start), 3 for the selection end, in the order Compose's magnifier takes them.
 */
public final class HandleKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$HandleKind = new int[HandleKind.values().length];

    static {
        $SwitchMap$unnamed$HandleKind[HandleKind.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$HandleKind[HandleKind.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$HandleKind[HandleKind.SelectionEnd.ordinal()] = 3;
    }

    private HandleKindSwitchMap() {
    }
}

package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the edge-to-edge base of androidx.activity (outside code): sets a window's status
 * and navigation bars from two bar styles. The base does nothing; each API level's styler
 * overrides it.
 */
public class SystemBarsStylerBase {
    public void setUp(ConditionalValue statusBarStyle, ConditionalValue navigationBarStyle, Window window, View view, boolean statusBarExpanded, boolean navigationBarExpanded) {
    }
}

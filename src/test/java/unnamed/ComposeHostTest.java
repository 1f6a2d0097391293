/*
 * Composes the app's composables inside a ComposeHostView wrapped in
 * ContentColors.ColorSchemeContent, then reads the result through the Android views it produces.
 * Each test keeps its inputs in snapshot states that the content lambda reads, so changing one and
 * idling the main looper makes the content compose again. texts collects every TextView's text
 * depth first, and tab finds the clickable ancestor of a label so that clicks and selected or
 * enabled flags can be checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The app's composables compose into Android views inside a ComposeHostView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class ComposeHostTest {

    @Test
    public void contestHeaderComposesInTheThemeAndRecomposesWhenTheFontScaleChanges() {
        MutableState fontScale = SnapshotState.mutableStateOf(1.0f);
        // fontScale is read inside the content lambda, so changing it marks the header for
        // recomposition.
        Function2 header = (composer, changed) -> new ContestTableHeader((Float) fontScale.getValue(), false)
                .invoke(ContentScope.INSTANCE, composer, 0);
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            ContentColors.ColorSchemeContent(0, new ComposableLambdaImpl(header, true, 1), (Composer) composer, true);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("#", "Участник", "Банк, баллы"), texts(host));

        // At font scale 1.5 the header switches from three columns to two labels that combine
        // place and bank.
        fontScale.setValue(1.5f);
        // Recomposition only happens once the main looper runs its pending frame.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Участники", "Место · Банк, баллы"), texts(host));
    }

    @Test
    public void sectionTabsShowTheirLabelsAndAClickSelectsTheTab() {
        MutableState selected = SnapshotState.mutableStateOf("overview");
        List<Object> picked = new ArrayList<>();
        Function1 onSelect = key -> {
            picked.add(key);
            selected.setValue(key);
            return Unit.INSTANCE;
        };
        // selected is read here, so onSelect writing to it recomposes the tabs with the new
        // selection.
        Function2 tabs = (composer, changed) -> new TabSelectorContent(0, onSelect, (String) selected.getValue())
                .invoke(ContentScope.INSTANCE, composer, 0);
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            ContentColors.ColorSchemeContent(0, new ComposableLambdaImpl(tabs, true, 1), (Composer) composer, true);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Обзор", "Пари", "Награды"), texts(host));
        assertTrue(tab(host, "Обзор").isSelected());

        tab(host, "Пари").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The click reports the tab's key, not its label: the label "Пари" gives the key
        // "predictions".
        assertEquals(List.of("predictions"), picked);
        assertTrue(tab(host, "Пари").isSelected());
        assertFalse(tab(host, "Обзор").isSelected());
    }

    @Test
    public void actionButtonShowsItsTitleRunsItsCallbackAndRecomposesWhenDisabled() {
        MutableState enabled = SnapshotState.mutableStateOf(true);
        List<String> clicks = new ArrayList<>();
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            PredictionLeagueScreen.ActionButton("Сделать прогноз", (Boolean) enabled.getValue(),
                    () -> { clicks.add("clicked"); return Unit.INSTANCE; }, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("Сделать прогноз"), texts(host));

        tab(host, "Сделать прогноз").performClick();
        // The callback runs during performClick itself, so no idle is needed before the check.
        assertEquals(List.of("clicked"), clicks);

        enabled.setValue(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The same view is looked up again after recomposition; the button is disabled rather than
        // removed.
        assertFalse(tab(host, "Сделать прогноз").isEnabled());
    }

    /** The clickable tab that holds the label. */
    static View tab(View view, String label) {
        // The first label match in depth-first order wins; the label must sit inside some
        // clickable view, because the climb stops only at one.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            View tab = view;
            while (!tab.isClickable()) {
                tab = (View) tab.getParent();
            }
            return tab;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tab(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        // No matching TextView below this view.
        return null;
    }

    /**
     * Texts come back in view-tree order, which the tests compare against the expected on-screen
     * order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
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
        Function2 header = (composer, changed) -> new ContestTableHeader((Float) fontScale.getValue(), false)
                .invoke(ContentScope.INSTANCE, composer, 0);
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            ContentColors.ColorSchemeContent(0, new ComposableLambdaImpl(header, true, 1), (Composer) composer, true);
            return Unit.INSTANCE;
        });
        assertEquals(List.of("#", "Участник", "Банк, баллы"), texts(host));

        fontScale.setValue(1.5f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Участники", "Место · Банк, баллы"), texts(host));
    }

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

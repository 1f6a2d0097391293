package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.renbemex.mobile.data.MobileCacheDatabase;

/** The cache database keeps an owner's rows in its file until logout deletes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class MobileCacheTest {

    @Test
    public void savedRowsAreReadBackAfterReopeningAndLogoutDeletesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject payload = new JSONObject()
                .put("queries", new JSONObject().put("home", new JSONObject().put("page", 2)))
                .put("entities", new JSONObject());
        new MobileCacheHelper(context).saveQueriesAndEntities("user-1", payload);

        MobileCacheHelper reopened = new MobileCacheHelper(context);
        JSONObject loaded = reopened.loadQueriesAndEntities("user-1");
        assertEquals(2, loaded.getJSONObject("queries").getJSONObject("home").getInt("page"));
        assertEquals(1, loaded.getInt("version"));

        // As the logout does it.
        ((MobileCacheDatabase) reopened.getDatabase()).runInTransaction(() -> reopened.deleteAll("user-1"));
        assertNull(reopened.loadQueriesAndEntities("user-1"));
    }
}

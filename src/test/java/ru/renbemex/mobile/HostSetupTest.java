/*
 * Checks, under Robolectric with Android's plain Application so none of the app's own start code
 * runs, that the packaged resources and the merged manifest hold what the app's code refers to.
 * One test looks up numeric resource ids and asks only for each id's resource type, or that it
 * loads as a font or drawable. The other resolves intents and component names through the
 * PackageManager. It checks which classes answer the launcher, the messaging-event action and the
 * package-replaced broadcast, and that both job services require the job-binding permission. The
 * two tests share no state.
 */
package ru.renbemex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manifest and resources the code names, as the host reads them (with Android's own Application). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class HostSetupTest {

    @Test
    public void resourceIdsThatTheCodeNamesAsNumbersHaveTheirTypes() {
        // The resources belong to the application that Robolectric built from the manifest and
        // resources under test.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getResourceTypeName throws Resources.NotFoundException for an id the package does not
        // hold, so a removed or renumbered resource fails here.
        assertEquals("dimen", resources.getResourceTypeName(2130903045));
        assertEquals("drawable", resources.getResourceTypeName(2130968600));
        assertEquals("drawable", resources.getResourceTypeName(2130968611));
        assertEquals("drawable", resources.getResourceTypeName(2130968634));
        assertEquals("id", resources.getResourceTypeName(2131099744));
        assertEquals("string", resources.getResourceTypeName(2131427351));
        // The bounds are inclusive, so five consecutive ids are checked; getFont throws for an id
        // with no font behind it.
        for (int font = 2131034112; font <= 2131034116; font++) {
            assertNotNull(resources.getFont(font));
        }
        // Beyond having the drawable type, this one must also load; passing null applies no theme.
        assertNotNull(resources.getDrawable(2130968611, null));
    }

    @Test
    public void manifestDeclaresTheEntryComponents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        // getLaunchIntentForPackage returns null when no activity has the main launcher filter,
        // and the next line would then fail with a NullPointerException.
        Intent launch = packages.getLaunchIntentForPackage(context.getPackageName());
        assertEquals("ru.renbemex.mobile.MainActivity", launch.getComponent().getClassName());
        // setPackage limits the query to this app's own services; get(0) throws if nothing
        // matches.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals("ru.renbemex.mobile.push.LigaMessagingService",
                packages.queryIntentServices(push, 0).get(0).serviceInfo.name);
        for (String job : new String[] {"ru.renbemex.mobile.push.PushRecoveryJob", "ru.renbemex.mobile.telemetry.TelemetryJob"}) {
            // getServiceInfo throws NameNotFoundException for an undeclared service, and
            // permission is null when the service requires none.
            assertEquals("android.permission.BIND_JOB_SERVICE",
                    packages.getServiceInfo(new ComponentName(context, job), 0).permission);
        }
        // Only receivers in this package are queried, and the first match must be the named class.
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName());
        assertEquals("ru.renbemex.mobile.push.PushUpdateReceiver",
                packages.queryBroadcastReceivers(replaced, 0).get(0).activityInfo.name);
    }
}

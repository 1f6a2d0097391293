/*
 * Acts only on the package-replaced broadcast and checks for a saved session under the current API
 * base before calling PushManager.refresh; any other action is ignored.
 */
package ru.renbemex.mobile.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ObjectUtils;
import unnamed.PushManager;
import unnamed.SecureSessionStore;
import unnamed.ServerAddresses;

/**
 * После обновления приложения заново регистрирует push, если есть сохранённая сессия.
 */
public final class PushUpdateReceiver extends BroadcastReceiver {


    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null context or intent throws here.
        context.getClass();
        intent.getClass();
        // The && short-circuits, so the session store is opened only for the matching action.
        if (ObjectUtils.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")
                && new SecureSessionStore(context, ServerAddresses.apiBase()).getSession() != null) {
            PushManager.refresh(context);
        }
    }
}

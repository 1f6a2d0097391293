package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the datatransport runtime's TransportBackendDiscovery (com.google.android.
 * datatransport:transport-runtime, not served here): the service whose manifest metadata lists the
 * backends ("backend:<factory class>" = names). As in the library, it binds to nothing.
 */
public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Listens for connectivity changes. On each of onAvailable, onCapabilitiesChanged and onLost, it
 * passes the same sink, connectivity manager, shared AtomicReference and callback to
 * Compares.reportNetworkState. The three events are not told apart here and all trigger the same
 * report. The Network and capabilities arguments are only null-checked and never passed on, so the
 * report must work from the fields alone.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final DispatchedTask sink;
    public final ConnectivityManager connectivityManager;
    /**
     * The same reference object is passed to every report, so whatever it holds persists across
     * callbacks.
     */
    public final AtomicReference result;
    public final ActionLambda2 callback;

    public NetworkStateCallback(DispatchedTask sink, ConnectivityManager connectivityManager, AtomicReference result, ActionLambda2 callback) {
        this.sink = sink;
        this.connectivityManager = connectivityManager;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        Compares.reportNetworkState(this.sink, this.connectivityManager, this.result, this.callback);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        Compares.reportNetworkState(this.sink, this.connectivityManager, this.result, this.callback);
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        Compares.reportNetworkState(this.sink, this.connectivityManager, this.result, this.callback);
    }
}

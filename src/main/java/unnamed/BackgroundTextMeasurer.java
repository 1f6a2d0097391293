/*
 * Measures a text style on a background thread inside its own nested mutable snapshot, then
 * applies that snapshot's changes. run resolves the style against the density, builds a
 * TextMeasureTask with empty lists, and runs measure then finish while the nested snapshot is
 * current. The previous snapshot is always restored, and the nested one is disposed whether
 * measuring, applying or checking succeeds or fails. The whole run sits inside one trace section.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundTextMeasurer implements Runnable {
    public final MeasureListener listener;
    public final boolean softWrap;
    public final TextStyleSpec text;
    public final Scope2 density;
    public final FontResolver resolver;
    public final String key;

    public BackgroundTextMeasurer(TextStyleSpec text, Scope2 density, String key, FontResolver resolver, MeasureListener listener, boolean softWrap) {
        this.text = text;
        this.density = density;
        this.key = key;
        this.resolver = resolver;
        this.listener = listener;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = SnapshotKt.current();
            // A read-only current snapshot cannot nest a mutable one, so run fails before
            // measuring anything.
            MutableSnapshot snapshot = current instanceof MutableSnapshot ? ((MutableSnapshot) current).takeNestedMutable(null, null) : null;
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextMeasureTask task = new TextMeasureTask(this.key,
                            TextUtils2.resolveStyle(this.text, this.density),
                            EmptyLists.EMPTY, EmptyLists.EMPTY, this.listener, this.resolver, this.softWrap);
                    task.measure();
                    task.finish();
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable th) {
                // Discard the snapshot when measuring fails.
                snapshot.dispose();
                throw th;
            }
            try {
                // Changes are applied only after the previous snapshot is restored; check() raises
                // a failed apply, and the finally still disposes the snapshot.
                snapshot.applyChanges().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            Trace.endSection();
        }
    }
}

// Stand-in for Firebase's tracing helper: opens and closes an android.os.Trace section.
package t4;

import android.os.Trace;

public final class c_2 {
    private c_2() {
    }

    public static void b(String name) {
        Trace.beginSection(name);
    }

    public static void a() {
        Trace.endSection();
    }
}

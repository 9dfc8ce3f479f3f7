// Stand-in for the crash-reporting SDK's start-up class (shortened name): starts nothing.
package a.a.a.a;

import android.content.Context;

public class f {

    public static void a(Context context, q... kits) {
    }
}

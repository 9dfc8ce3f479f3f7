// Stand-in for the support library's compat activity (shortened name), on the framework's Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class q extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}

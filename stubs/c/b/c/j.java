// Stand-in for the support library's base activity.
package c.b.c;

import android.app.Activity;

public class j extends Activity {
}

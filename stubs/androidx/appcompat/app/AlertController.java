// Stand-in for the support library's dialog parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public int c;
        public CharSequence e;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}

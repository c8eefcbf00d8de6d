// Stand-in for the support library's alert dialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {

    public static class a extends AlertDialog.Builder {
        public final AlertController.b_2 a = new AlertController.b_2();

        public a(Context context) {
            super(context);
        }

        /**
         * Builds a platform AlertDialog, not the support library's dialog class.
         */
        public AlertDialog a() {
            return setIcon(a.c).setTitle(a.e).setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
        }
    }
}

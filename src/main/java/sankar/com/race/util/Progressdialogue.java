/*
 * One static slot holds the last dialog made by showDialog, which shows a "Loading..." message;
 * dismiss closes whatever the slot holds and does nothing before the first showDialog.
 */
package sankar.com.race.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the one progress dialog shown while a screen loads.
 */
public class Progressdialogue {
    private static ProgressDialog progressDialog;

    public static void showDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
    }

    public static void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

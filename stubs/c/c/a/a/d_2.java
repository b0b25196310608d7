package c.c.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

/** Replacement for the rating prompt library's star-rating dialog. */
public class d_2 extends AlertDialog.Builder {
    public Context a;
    public RatingBar b;
    /** The package whose store page a good rating opens. */
    public String c;
    /** The least stars that count as a good rating. */
    public int d;
    /** The feedback address, and the feedback question's yes and no labels. */
    public String e, h, i;

    public d_2(Context context) {
        super(context);
        a = context;
    }

    /** Confirm: a good rating opens the store page, a lower one offers a feedback e-mail. */
    public class a_2 implements DialogInterface.OnClickListener {
        /** Takes nothing of its own: its callers pass null. */
        public a_2(Void none) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            new c_2(d_2.this).onClick(dialog, which);
            if (b.getRating() >= d) {
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + c)));
                return;
            }
            new AlertDialog.Builder(a)
                    .setMessage("Would you like to send us your feedback?")
                    .setPositiveButton(h, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + e)));
                        }
                    })
                    .setNegativeButton(i, null)
                    .show();
        }
    }
}

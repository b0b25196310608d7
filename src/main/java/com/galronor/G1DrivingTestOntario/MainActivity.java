/*
 * Home screen. Before the layout is set, onCreate uses stored preferences to decide whether to
 * show a star-rating dialog. It then sets up a banner ad and three tappable entries, which open
 * Tests, SignSelector or the privacy policy web page. The decision reads a saved timestamp and a
 * show flag from the com.kila.apprater_dialog.lars.prefs file, and appRater.b(2, 2) must also
 * return true. appRater.a() runs on every create, after that decision, whether or not the dialog
 * appears.
 */
package com.galronor.G1DrivingTestOntario;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.c.j;

import c.c.a.a.d_2;
import c.c.a.a.e;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

public class MainActivity extends j {
    public LinearLayout startTestLayout, roadSignsLayout;
    public TextView privacyPolicyView;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        String packageName = this.getPackageName();
        String titleStar = this.getString(R.string.star_title);
        String messageStar = this.getString(R.string.star_message);
        TimeUnit timeToPromtAfterRemindLater = TimeUnit.SECONDS;
        final e appRater = new e(this);
        boolean shouldShowRate;
        d_2 ratingDialog;

        // The rating prompt is shown once the stored date plus the wait time has passed
        if (timeToPromtAfterRemindLater != null) {
            // Preferences are read on each create. A timestamp that was never written reads as -1,
            // which means no dialog on this launch.
            SharedPreferences preferences = this.getSharedPreferences("com.kila.apprater_dialog.lars.prefs", Context.MODE_PRIVATE);
            long dateToCheck;

            if ((dateToCheck = preferences.getLong("com.kila.apprater_dialog.lars.days", -1L)) == -1L)
                shouldShowRate = false;
            else {
                // Worked example: a stored time of 1,000,000 ms plus 4 seconds, converted to 4,000
                // ms, gives 1,004,000. The dialog becomes eligible once the clock reaches that
                // value.
                long nextShowTime = dateToCheck + TimeUnit.MILLISECONDS.convert(4L, timeToPromtAfterRemindLater);

                shouldShowRate = System.currentTimeMillis() >= nextShowTime;
            }

            // Because && short-circuits, b(2, 2) is called only when the time check passed. The
            // show flag defaults to true when it was never written.
            shouldShowRate = shouldShowRate && appRater.b(2, 2) && this.getSharedPreferences("com.kila.apprater_dialog.lars.prefs", Context.MODE_PRIVATE).getBoolean("com.kila.apprater_dialog.lars.show", true);

        } else {
            SharedPreferences preferences = this.getSharedPreferences("com.kila.apprater_dialog.lars.prefs", Context.MODE_PRIVATE);
            long dateToCheck;

            if ((dateToCheck = preferences.getLong("com.kila.apprater_dialog.lars.days", -1L)) == -1L)
                shouldShowRate = false;
            else {
                long nextShowTime = dateToCheck + 0;

                shouldShowRate = System.currentTimeMillis() >= nextShowTime;
            }

            shouldShowRate = shouldShowRate && appRater.b(2, 2) && this.getSharedPreferences("com.kila.apprater_dialog.lars.prefs", Context.MODE_PRIVATE).getBoolean("com.kila.apprater_dialog.lars.show", true);

        }

        // The dialog is built and shown here, before setContentView runs further down.
        if (shouldShowRate) {
            ratingDialog = new d_2(this);
            ratingDialog.c = packageName;
            if (titleStar != null)
                ratingDialog.setTitle(titleStar);

            if (messageStar != null)
                ratingDialog.setMessage(messageStar);


            ratingDialog.setPositiveButton( "Confirm", ratingDialog.new a_2(null));


            // The neutral and negative listeners are given the dialog instance itself; the
            // positive one is an inner class of it.
            ratingDialog.setNeutralButton( "Ask me later", new c.c.a.a.b_2(ratingDialog));


            ratingDialog.setNegativeButton( "No,Sorry", new c.c.a.a.c_2(ratingDialog));


            ratingDialog.d = 4;
            // The stars layout is inflated with the dialog's a as the Context and no parent. Its
            // ratingBar is kept in b, and the whole view becomes the dialog body.
            View starsView = LayoutInflater.from(ratingDialog.a).inflate(R.layout.layout_with_stars, null);
            ratingDialog.b = starsView.findViewById(R.id.ratingBar);
            ratingDialog.setView(starsView);
            ratingDialog.e = "feedback@mail.example";


            ratingDialog.h = "YES";

            ratingDialog.i = "NO";

            ratingDialog.setCancelable(true);
            ratingDialog.create();
            ratingDialog.show();
        }

        // This is called after the rating decision, so it cannot change whether the dialog shows
        // on this launch.
        appRater.a();
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);
        // A new request is built and handed to the banner on every create.
        c.b.b.b.a.e adRequest = new c.b.b.b.a.e(new c.b.b.b.a.e.a_2());
        adView.a(adRequest);
        startTestLayout = findViewById(R.id.starttest);
        startTestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context, but startActivity is called on
                // this activity, so Tests opens in the current task.
                Intent intent = new Intent(getApplicationContext(),Tests.class);
                startActivity(intent);
            }
        });
        roadSignsLayout = findViewById(R.id.road_signs);
        roadSignsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),SignSelector.class);
                startActivity(intent);
            }
        });
        privacyPolicyView = findViewById(R.id.privacy_policy);
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW on an https URI opens whatever app handles web links. If none is
                    // installed, ActivityNotFoundException is thrown and the system's chooser says so instead.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                    startActivity(webIntent);
                } catch (ActivityNotFoundException e) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                    startActivity(Intent.createChooser(webIntent, null));
                }
            }
        });

    }
}

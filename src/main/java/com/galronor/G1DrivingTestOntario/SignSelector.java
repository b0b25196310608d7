/*
 * Menu of road-sign categories. Tapping the regulatory card opens RoadSigns, and any options item
 * calls p_2.a().
 */
package com.galronor.G1DrivingTestOntario;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.cardview.widget.CardView;

import b.b.c.j;

import app.quiz.data.TestScore;

public class SignSelector extends j {
    public TestScore testScore;
    public CardView regulatorySignsCard;

    public SignSelector() {
        testScore = new TestScore();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled, so no further handling of it takes place.
        p_2.a();
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_selector);
        this.q().d(true);
        this.q().c(true);
        regulatorySignsCard = findViewById(R.id.regulatory_signs);
        regulatorySignsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context builds the intent, but it is started from this activity.
                Intent intent = new Intent(getApplicationContext(),RoadSigns.class);
                startActivity(intent);
            }
        });
    }
}

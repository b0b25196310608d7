/*
 * Steps through a fixed list of sign images one at a time. The back and next buttons move
 * currentIndex within 0 to length-1, and updateSign shows the image at that index and sets the
 * title to "Signs Giving Orders i/n" using a 1-based position.
 */
package com.galronor.G1DrivingTestOntario;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import b.b.c.j;

import app.quiz.data.TestScore;

public class RoadSigns extends j {
    public Button nextButton, backButton;
    public int[] signImages,signImageIds;
    public int currentIndex;
    public TestScore scoreTracker;
    public ImageView signImageView;
    public RoadSigns() {
        scoreTracker = new TestScore();
        currentIndex = 0;
        // Three drawables, so the title runs from 1/3 to 3/3.
        signImageIds = new int[] { R.drawable.q84, R.drawable.q8, R.drawable.regulatory};
    }
    @Override
    public void onBackPressed() {
        // The inherited back behaviour is not called; p_2.a() runs in its place.
        p_2.a();
    }
    public void updateSign() {
        signImageView.setImageResource(signImages[currentIndex]);
        q().g.setTitle("Signs Giving Orders " + (currentIndex + 1) + "/" + signImages.length);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_signs);
        q().d(true);
        q().c(true);
        // signImages refers to the same array, and updateSign reads it, so it must be assigned
        // before the first updateSign call below.
        signImages = signImageIds;
        signImageView = findViewById(R.id.imgSign);
        backButton = findViewById(R.id.btnBack);
        nextButton = findViewById(R.id.btnNext);
        updateSign();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last index, so signImages[currentIndex] stays in range; further
                // taps do nothing.
                if (currentIndex != signImages.length-1) {
                    currentIndex++;
                    updateSign();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex != 0) {
                    currentIndex--;
                    updateSign();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item is routed to onBackPressed and reported as handled.
        onBackPressed();
        return true;
    }
}

/*
 * Shows the result of the last test from the static TestScore.score. The percentage is score ×
 * 2.5, the bar is score × 2 out of 80, and the pass message appears at 36 or more correct. The
 * score is read directly from the static field, not from the testScore instance.
 */
package com.galronor.G1DrivingTestOntario;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c.j;

import c.b.b.b.a.e;
import app.quiz.data.TestScore;

import com.google.android.gms.ads.AdView;

public class ScoreScreen extends j {
    public TextView scoreText, resultText;
    public ProgressBar progressBar;
    public AdView adView;
    public TestScore testScore;

    public ScoreScreen() {
        testScore = new TestScore();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_screen);
        this.q().d(true);
        this.q().c(true);
        adView = findViewById(R.id.adView);
        e request = new e(new e.a_2());
        adView.a(request);
        scoreText = findViewById(R.id.scoreText);
        resultText = findViewById(R.id.testResult);
        progressBar = findViewById(R.id.progressBarscore1);
        // With 40 questions and score × 2, a perfect score of 40 fills the bar exactly at 80.
        progressBar.setMax(80);
        // Worked example: 36 correct gives "90.0%", because score * 2.5 is a double, plus bar
        // progress 72 and the pass message. 35 correct gives "87.5%" and the try-hard message.
        if (TestScore.score < 36) {

          scoreText.setText(TestScore.score * 2.5 + "%");
          progressBar.setProgress(TestScore.score*2);
          resultText.setText("Improving ! You must try hard");

        } else {
            scoreText.setText(TestScore.score * 2.5 + "%");
            progressBar.setProgress(TestScore.score*2);
            resultText.setText("Congratulations ! You pass the test");

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}

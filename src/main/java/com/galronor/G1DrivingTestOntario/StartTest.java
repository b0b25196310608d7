/*
 * Shared state drives the flow. onCreate fills questionIndices and shows the first question. Each
 * answer tap colours the buttons, may raise the static TestScore.score, locks the answers and
 * reveals the Next button. Each Next tap calls showQuestion with the next index, which advances
 * questionCount, until 40 have been shown. The tap after that goes to finishTest, which hands
 * control to interstitialAd when it is set, or else closes this screen and opens ScoreScreen.
 */
package com.galronor.G1DrivingTestOntario;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.c.j;

import c.b.b.b.a.e;
import app.quiz.data.InterstitialLoadCallback;
import app.quiz.data.QuestionBank;
import app.quiz.data.TestScore;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs one 40-question test. It picks an index range by TestScore.selectedTest and shuffles it except
 * for type 0. It shows one question per Next tap, adds correct answers to the static
 * TestScore.score, then leaves for ScoreScreen.
 */
public class StartTest extends j {
    public TextView questionText, explainText;
    public Button answer1Button, answer2Button, answer3Button, answer4Button, nextButton;
    public ImageView questionImage, zoomImage;
    /**
     * Question-bank indices in the order this run presents them; only the first 40 are used.
     */
    public ArrayList<Integer> questionIndices;
    /**
     * Set by showQuestion and compared against button text by every answer listener and by
     * highlightCorrectAnswer.
     */
    public String correctAnswer;
    public QuestionBank questionBank;
    public ProgressBar progressBar;
    /**
     * questionCount is both the number of questions shown so far and the next position in
     * questionIndices. progress starts at 0 and gains 2 per question shown.
     */
    public int questionCount, progress;
    public AdView adView;
    public c.b.b.b.a.x.a_2 interstitialAd;
    public TestScore testScore;

    public StartTest() {
        questionIndices = new ArrayList<>();
        questionCount = 0;
        questionBank = new QuestionBank();
        testScore = new TestScore();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // A visible zoomed image is closed first; only when it is hidden does p_2.a() run.
        if (zoomImage.getVisibility() == View.VISIBLE) {
            zoomImage.setVisibility(View.GONE);
        }else {
            p_2.a();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test);
        adView = findViewById(R.id.adView);
        e request = new e(new e.a_2());
        adView.a(request);

        final e interstitialRequest = new e(new e.a_2());
        c.b.b.b.a.x.a_2.a(this, getString(R.string.interstitial), interstitialRequest, new InterstitialLoadCallback(this));

        this.q().d(true);
        this.q().c(true);

        // Read once at create, so changing selectedTest later does not affect this run.
        int testType = TestScore.selectedTest;
        // The static score is reset here because ScoreScreen reads the same field after the test.
        TestScore.score = 0;

        // selectedTest must be 0-9, because any other value leaves the list empty and the first get
        // below throws. Ranges are inclusive, so 40..79 is 40 questions. Every index must be below
        // questionBank.questions.length, which means at least 148 questions for the top range.
        if (testType == 0) {
            for(int i = 0; i <= 39; ++i) {
                questionIndices.add(i);
            }
        } else if (testType == 1) {
            for(int i = 40; i <= 79; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 2) {
            for(int i = 80; i <= 119; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 3) {
            // Overlaps type 2 on indices 108 to 119.
            for(int i = 108; i <= 147; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 4) {
            // Types 4 to 7 reuse the ranges of types 0 to 3 but, unlike type 0, are shuffled.
            for(int i = 0; i <= 39; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 5) {
            for(int i = 40; i <= 79; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 6) {
            for(int i = 80; i <= 119; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 7) {
            for(int i = 108; i <= 147; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 8) {
            // Same range as type 2.
            for(int i = 80; i <= 119; ++i) {
                questionIndices.add(i);
            }

        } else if (testType == 9) {
            // 107 to 147 is 41 indices. After the shuffle only the first 40 are shown, so one
            // question from the range is left out on each run.
            for(int i = 107; i <= 147; ++i) {
                questionIndices.add(i);
            }

        }
        // Test type 0 keeps the questions in order, the others are shuffled
        if (testType != 0) {
            Collections.shuffle(questionIndices);
        }
        answer1Button = findViewById(R.id.answer1);
        answer2Button = findViewById(R.id.answer2);
        answer3Button = findViewById(R.id.answer3);
        answer4Button = findViewById(R.id.answer4);
        questionText = findViewById(R.id.question);
        explainText = findViewById(R.id.explain);
        nextButton = findViewById(R.id.nextq);
        questionImage = findViewById(R.id.imageQ);
        zoomImage = findViewById(R.id.imageZoom);
        progressBar = findViewById(R.id.progressBar1);
        // Forty questions at 2 each reach exactly 80.
        progressBar.setMax(80);
        answer1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a match adds to the score; a miss colours this button red and marks the
                // matching one green.
                if (answer1Button.getText() == correctAnswer) {
                    answer1Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
                    showCorrectFeedback();
                    TestScore.score++;
                } else {
                    answer1Button.setBackgroundColor(getResources().getColor(R.color.falseColor));
                    showWrongFeedback();
                    highlightCorrectAnswer();

                }
                answer1Button.setTextColor(Color.WHITE);
                // Locking all four buttons keeps repeat taps from adding to the score again until
                // resetAnswerButtons runs for the next question.
                disableAnswers();
            }
        });
        answer2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer2Button.getText() == correctAnswer) {
                    answer2Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
                    showCorrectFeedback();
                    TestScore.score++;
                } else {
                    answer2Button.setBackgroundColor(getResources().getColor(R.color.falseColor));
                    showWrongFeedback();
                    highlightCorrectAnswer();
                }
                answer2Button.setTextColor(Color.WHITE);
                disableAnswers();
            }
        });
        answer3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer3Button.getText() == correctAnswer) {
                    answer3Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
                    showCorrectFeedback();
                    TestScore.score++;
                } else {
                    answer3Button.setBackgroundColor(getResources().getColor(R.color.falseColor));
                    showWrongFeedback();
                    highlightCorrectAnswer();
                }
                answer3Button.setTextColor(Color.WHITE);
                disableAnswers();
            }
        });
        answer4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer4Button.getText() == correctAnswer) {
                    answer4Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
                    showCorrectFeedback();
                    TestScore.score++;
                } else {
                    answer4Button.setBackgroundColor(getResources().getColor(R.color.falseColor));
                    showWrongFeedback();
                    highlightCorrectAnswer();
                }
                answer4Button.setTextColor(Color.WHITE);
                disableAnswers();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked flow: onCreate already showed position 0, so questionCount is 1. Taps
                // show positions 1 to 39, and the tap after the 40th question has been shown goes
                // to finishTest.
                if (questionCount < 40) {
                    showQuestion(questionIndices.get(questionCount));
                    resetAnswerButtons();
                    nextButton.setText("Continue");
                    // Hidden until an answer is chosen, so the user cannot skip a question.
                    nextButton.setVisibility(View.GONE);
                    // Read after showQuestion's increment, so the title is 1-based, for example
                    // "2/40" for the second question.
                    q().g.setTitle(questionCount + "/" + 40);
                    progressBar.setProgress(progress+=2);
                } else {
                    StartTest.finishTest(StartTest.this);
                }

                // Checked after the increment, so the label becomes Finish once the 40th question
                // is shown; the button is visible only after an answer is picked.
                if (questionCount == 40) {
                    nextButton.setText("Finish");
                }

            }
        });
        questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomImage.setVisibility(View.VISIBLE);
            }
        });
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomImage.setVisibility(View.GONE);
            }
        });
        // questionCount is 0 here, so this shows questionIndices.get(0), moves the count to 1, and
        // sets the title to 1/40 and the progress to 2.
        if (questionCount < 40) {
            showQuestion(questionIndices.get(questionCount));
        }
        resetAnswerButtons();
        nextButton.setText("Continue");
        nextButton.setVisibility(View.GONE);
        q().g.setTitle(questionCount + "/" + 40);
        progressBar.setProgress(progress+=2);
    }
    /**
     * index must be valid for questions, correctAnswers and answers, and answers[index] needs at
     * least four entries. This method also advances questionCount, which the Next handler relies
     * on.
     */
    public final void showQuestion(int index) {
        questionText.setText(questionBank.questions[index]);
        answer1Button.setText(questionBank.answers[index][0]);
        answer2Button.setText(questionBank.answers[index][1]);
        answer3Button.setText(questionBank.answers[index][2]);
        answer4Button.setText(questionBank.answers[index][3]);
        correctAnswer = questionBank.correctAnswers[index];
        // Images repeat when there are fewer than questions. For example, with 50 images, question
        // 120 uses image 20.
        int imageIndex = index % questionBank.images.length;
        questionImage.setImageResource(questionBank.images[imageIndex]);
        zoomImage.setImageResource(questionBank.images[imageIndex]);
        // A 0 entry marks a question without a picture, so the thumbnail is hidden; otherwise it
        // is shown again.
        if (questionBank.images[imageIndex] == 0) {
            questionImage.setVisibility(View.GONE);
        }else {
            questionImage.setVisibility(View.VISIBLE);
        }

        ++questionCount;
    }
    /**
     * Undoes both the colours set by the answer handlers and disableAnswers, ready for a new
     * question.
     */
    public void resetAnswerButtons() {
        answer1Button.setBackgroundColor(Color.WHITE);
        answer2Button.setBackgroundColor(Color.WHITE);
        answer3Button.setBackgroundColor(Color.WHITE);
        answer4Button.setBackgroundColor(Color.WHITE);
        answer1Button.setTextColor(Color.BLACK);
        answer2Button.setTextColor(Color.BLACK);
        answer3Button.setTextColor(Color.BLACK);
        answer4Button.setTextColor(Color.BLACK);
        explainText.setVisibility(View.GONE);
        answer1Button.setClickable(true);
        answer2Button.setClickable(true);
        answer3Button.setClickable(true);
        answer4Button.setClickable(true);
    }
    public void disableAnswers() {
        answer1Button.setClickable(false);
        answer2Button.setClickable(false);
        answer3Button.setClickable(false);
        answer4Button.setClickable(false);
    }
    /**
     * Checks every button against correctAnswer with the same comparison the click handlers use,
     * so the button it marks agrees with the one that would have scored.
     */
    public void highlightCorrectAnswer() {
        if (answer1Button.getText() == correctAnswer) {
            answer1Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
            answer1Button.setTextColor(Color.WHITE);
        }

        if (answer2Button.getText() == correctAnswer) {
            answer2Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
            answer2Button.setTextColor(Color.WHITE);
        }

        if (answer3Button.getText() == correctAnswer) {
            answer3Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
            answer3Button.setTextColor(Color.WHITE);
        }

        if (answer4Button.getText() == correctAnswer) {
            answer4Button.setBackgroundColor(getResources().getColor(R.color.trueColor));
            answer4Button.setTextColor(Color.WHITE);
        }

    }
    /**
     * Shows the Next button in the wrong-answer colour; showCorrectFeedback below does the same in
     * the correct colour.
     */
    public void showWrongFeedback() {
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setTextColor(Color.WHITE);
        nextButton.setBackgroundColor(getResources().getColor(R.color.falseColor));
    }
    public void showCorrectFeedback() {
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setTextColor(Color.WHITE);
        nextButton.setBackgroundColor(getResources().getColor(R.color.trueColor));
    }
    /**
     * When interstitialAd is set, control passes to ad.d(test), and this method neither finishes
     * the activity nor opens ScoreScreen itself.
     */
    public static void finishTest(StartTest test) {
        c.b.b.b.a.x.a_2 ad = test.interstitialAd;
        if (ad != null) {
            ad.d(test);

        } else {
            test.finish();
            test.startActivity(new Intent(test.getApplicationContext(), ScoreScreen.class));
        }
    }
}

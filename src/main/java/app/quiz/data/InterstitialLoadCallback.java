/*
 * Receives a loaded interstitial and gives it to whichever screen built this callback; exactly one
 * of tests and test is set. Before storing the ad, it attaches a close listener that clears that
 * screen's field and resumes the screen: Tests goes on to start the test, and StartTest finishes
 * it.
 */
package app.quiz.data;

import c.b.b.b.a.x.LoadCallback;
import c.b.b.b.a.x.a_2;

import com.galronor.G1DrivingTestOntario.StartTest;
import com.galronor.G1DrivingTestOntario.Tests;

/**
 * Keeps the interstitial that loads for Tests or StartTest. When it closes, the screen drops it and
 * goes on as it does without an ad.
 */
public class InterstitialLoadCallback extends LoadCallback {
    private final Tests tests;
    private final StartTest test;

    public InterstitialLoadCallback(Tests tests) {
        this.tests = tests;
        this.test = null;
    }

    public InterstitialLoadCallback(StartTest test) {
        this.tests = null;
        this.test = test;
    }

    @Override
    public void onLoaded(a_2 ad) {
        ad.closeListener = new Runnable() {
            @Override
            public void run() {
                if (tests != null) {
                    tests.interstitialAd = null;
                    Tests.proceedToStartTest(tests);
                } else {
                    test.interstitialAd = null;
                    StartTest.finishTest(test);
                }
            }
        };
        // The listener is attached first, so neither screen ever receives the ad without it.
        if (tests != null) {
            tests.interstitialAd = ad;
        } else {
            test.interstitialAd = ad;
        }
    }
}

/*
 * Lists ten practice tests and, when one is tapped, stores its zero-based position in a TestScore
 * before moving on to StartTest. On creation it builds one ad request for the AdView and a second
 * request that is passed, with an InterstitialLoadCallback holding this activity, to the
 * interstitial load call. proceedToStartTest shows the interstitial if the interstitialAd field
 * holds one, and otherwise opens StartTest itself.
 */
package com.galronor.G1DrivingTestOntario;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import b.b.c.j;

import c.b.b.b.a.e;
import app.quiz.data.TestScore;
import app.quiz.data.InterstitialLoadCallback;

import com.google.android.gms.ads.AdView;

public class Tests extends j {
    public ListView listView;
    public c.b.b.b.a.x.a_2 interstitialAd;
    public TestScore selection=new TestScore();
    /**
     * Array order fixes the list positions that the click handler stores, so "Test 1" becomes
     * selectedTest 0.
     */
    public String [] testNames={"Test 1","Test 2","Test 3","Test 4","Test 5","Test 6","Test 7","Test 8","Test 9","Test 10"};
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        adView=findViewById(R.id.adView);
        e adRequest=new e(new e.a_2());
        adView.a(adRequest);

        // Create an ad request.
        e adRequest2 = new e(new e.a_2());

        // Load an interstitial ad.
        c.b.b.b.a.x.a_2.a(this,getString(R.string.interstitial), adRequest2, new InterstitialLoadCallback(Tests.this));
        q().d(true);
        q().c(true);
        listView=findViewById(R.id.listv);
        // simple_list_item_1 with its text1 view shows each testNames entry as a single line of
        // text.
        ArrayAdapter<String> listAdapter=new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,android.R.id.text1,testNames);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Positions map one to one, so tapping "Test 4" gives i=3, sets selectedTest to 3,
               // and then calls proceedToStartTest.
               if (i==0){
                   selection.selectedTest=0;
               }
               else if(i==1){
                   selection.selectedTest=1;
               }
               else if (i==2){
                   selection.selectedTest=2;
               }
               else if (i==3){
                   selection.selectedTest=3;
               }
               else if (i==4){
                   selection.selectedTest=4;
               }
               else if (i==5){
                   selection.selectedTest=5;
               }
               else if (i==6){
                   selection.selectedTest=6;
               }
               else if (i==7){
                   selection.selectedTest=7;
               }
               else if (i==8){
                   selection.selectedTest=8;
               }
               else if(i==9){
                   selection.selectedTest=9;
               }
               else {
                   proceedToStartTest(Tests.this);
                   return;
               }
               proceedToStartTest(Tests.this);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Every menu item is treated as back navigation, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
    public static void proceedToStartTest(Tests tests){
        // Show the interstitial ad if loaded, otherwise start the test directly.
        if (tests.interstitialAd != null) {
            // This branch only shows the ad and does not itself start StartTest.
            tests.interstitialAd.d(tests);
        }else {
            // The Intent is built with the application context but started from the activity, so
            // no new-task flag is needed.
            tests.startActivity(new Intent(tests.getApplicationContext(),StartTest.class));
        }
    }
}

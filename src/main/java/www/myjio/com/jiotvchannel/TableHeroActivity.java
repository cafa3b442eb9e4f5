/*
 * A timed arithmetic quiz screen: it reads an operator from the launching intent, builds a
 * question from two random operands, shows four numeric choices with the right answer among them,
 * and runs a five-second countdown. A tap on a choice and a timeout both end the round through
 * haultGame, which stops the timer, reveals the answer, detaches the choice listeners and tries to
 * show an interstitial ad. The Continue view starts the next round. Each right answer adds ten
 * points, and the best score is stored per operator in shared preferences.
 */
package www.myjio.com.jiotvchannel;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TableHeroActivity extends AppCompatActivity
    implements View.OnClickListener {

  private TextView tvContinue;
  private TextView tvResult;
  private TextView tvScore;
  private CountDownTimer timer;
  /**
   * Percentage of the countdown elapsed, from 0 to 100; reset at the start of each round.
   */
  private int progress = 0;
  private TextView message;
  private TextView tvHighScore;

  private InterstitialAd mInterstitialAd;
  private AdView mAdView;
  /**
   * Shared preferences file for best scores; each operator string is its own key inside it.
   */
  private String MY_PREF_NAME = "HighScores";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_table_hero);

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // The operator is both the switch key in initiateGame and the preference key for the best
      // score; only "+", "-", "/" and "X" are handled there.
      inputOperator = extras.getString("OPERATOR");
    }

    winSound = MediaPlayer.create(this, R.raw.success);
    loseSound = MediaPlayer.create(this, R.raw.lose);

    tvContinue = (TextView) findViewById(R.id.tvContinue);
    tvResult = (TextView) findViewById(R.id.tvResult);
    tvScore = (TextView) findViewById(R.id.tvScore);
    message = (TextView) findViewById(R.id.tvMessage);
    tvHighScore = (TextView) findViewById(R.id.tvHighScore);
    // Read after inputOperator is set, because the operator selects which stored score is shown.
    tvHighScore.setText("" + fetchOldHighScore());

    opt1 = (TextView) findViewById(R.id.tvOption1);
    opt2 = (TextView) findViewById(R.id.tvOption2);
    opt3 = (TextView) findViewById(R.id.tvOption3);
    opt4 = (TextView) findViewById(R.id.tvOption4);

    tvContinue.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        initiateGame();
      }
    });

    // Runs after the option views and operator are in place, since it fills and enables them.
    initiateGame();
    tvScore.setText("0");

    loadBannerAd();
    loadInterstitialAd();
    // Shows the ad only if it has already finished loading; otherwise it just logs.
    showInterstitial();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Cancelling stops onFinish from playing the lose sound after the screen is left.
    timer.cancel();
    winSound.stop();
    loseSound.stop();
    winSound.release();
    loseSound.release();
  }

  void loadBannerAd() {
    mAdView = (AdView) findViewById(R.id.adView2);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
  }

  void loadInterstitialAd() {
    String interstitialId = getResources().getString(R.string.interstitial);
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(interstitialId);

    mInterstitialAd.loadAd(new AdRequest.Builder().build());
    mInterstitialAd.setAdListener(new AdListener() {
      @Override public void onAdClosed() {
        // Loads a new ad after each close, so the next round end has one to show.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
      }
    });
  }

  void showInterstitial() {
    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  }

  /**
   * Choices in display order; each option view's tag is its index here.
   */
  List<Integer> randomizedOptions;

  void initiateGame() {
    progress = 0;
    TextView tvOne = (TextView) findViewById(R.id.tvOne);
    TextView tvTwo = (TextView) findViewById(R.id.tvTwo);
    TextView tvOperator = (TextView) findViewById(R.id.tvOperator);
    switch (inputOperator) {
      case "+":
        r1 = generateRandomNumber(1, 100);
        r2 = generateRandomNumber(1, 100);
        result = r1 + r2;
        break;
      case "-":
        r1 = generateRandomNumber(1, 100);
        r2 = generateRandomNumber(1, 100);
        // Can be negative, e.g. 20 - 75 gives -55.
        result = r1 - r2;
        break;
      case "/":
        getTwoRandomOperandsForDivision();
        // Integer division is exact here because the operands were chosen so that r2 divides r1.
        result = r1 / r2;
        break;
      case "X":
        // A smaller range than addition keeps products at most 900.
        r1 = generateRandomNumber(1, 30);
        r2 = generateRandomNumber(1, 30);
        result = r1 * r2;
        break;
    }
    tvResult.setText("??");
    tvOperator.setText(inputOperator);
    tvOne.setText("" + r1);
    tvTwo.setText("" + r2);
    tvContinue.setVisibility(View.GONE);
    setupProgressBar();
    setupOptions();
    message.setText("Select the correct answer before time is out!!!");
    enableOptions();
  }

  /**
   * Draws again until r2 divides r1, e.g. 120 and 40 give 3; r2 is at least 1, so the modulo never
   * divides by zero.
   */
  private void getTwoRandomOperandsForDivision() {
    r1 = generateRandomNumber(1, 200);
    r2 = generateRandomNumber(1, 200);
    if (r1 % r2 == 0) { //properly divisible
      return;
    } else {
      getTwoRandomOperandsForDivision(); //call again
    }
  }

  void setupOptions() {
    opt1.setTag(0);
    opt2.setTag(1);
    opt3.setTag(2);
    opt4.setTag(3);
    createOptionsArray();
  }

  void createOptionsArray() {
    randomizedOptions = new ArrayList<>();
    // Three other values in result-10 to result+10 inclusive, e.g. 42 gives values from 32 to 52.
    for (int i = 0; i < 3; i++) {
      randomizedOptions.add(generateRandomNumber(result - 10, result + 10));
    }
    randomizedOptions.add(result);
    // Shuffling moves the correct answer to a random one of the four positions.
    Collections.shuffle(randomizedOptions);
    opt1.setText(String.valueOf(randomizedOptions.get(0)));
    opt2.setText(String.valueOf(randomizedOptions.get(1)));
    opt3.setText(String.valueOf(randomizedOptions.get(2)));
    opt4.setText(String.valueOf(randomizedOptions.get(3)));
  }

  private MediaPlayer winSound;
  private MediaPlayer loseSound;

  void setupProgressBar() {
    final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
    // 5000 ms in total, with a 1 ms tick interval so the bar moves smoothly.
    timer = new CountDownTimer(5000, 1) {
      @Override public void onTick(long millisUntilFinished) {
        // E.g. 3750 ms left gives (1250 / 5000) * 100 = 25.
        progress = (int) ((5000.0 - millisUntilFinished) / 5000.0 * 100);
        progressBar.setProgress(progress);
      }

      @Override public void onFinish() {
        message.setText("Time up!");
        loseSound.start();
        // A timeout ends the round like a wrong answer, with no points.
        haultGame();
      }
    }.start();
  }

  private int r1;
  private int r2;
  private int result;

  private int generateRandomNumber(int min, int max) {
    Random r = new Random();
    // nextInt(n) returns 0 to n-1, so min 1 and max 100 give 1 to 100, both ends included.
    return r.nextInt((max - min) + 1) + min;
  }

  String inputOperator;
  private TextView opt1;
  private TextView opt2;
  private TextView opt3;
  private TextView opt4;
  private int score;

  @Override public void onClick(View view) {

    // Both players are released and rebuilt on every tap, so each sound starts from a fresh
    // player.
    winSound.stop();
    loseSound.stop();
    winSound.release();
    loseSound.release();
    winSound = MediaPlayer.create(this, R.raw.success);
    loseSound = MediaPlayer.create(this, R.raw.lose);

    // The tag was set in setupOptions and indexes randomizedOptions.
    int tag = (int) view.getTag();
    if (result == randomizedOptions.get(tag)) {
      message.setText("Right answer!");
      score += 10;
      tvScore.setText("" + score);
      // Called after every right answer; saveHighScore decides whether to store it.
      saveHighScore(score);
      winSound.start();
    } else {
      message.setText("Wrong Answer!");
      loseSound.start();
    }
    haultGame();
  }

  private void haultGame() {
    // Cancelling here stops onFinish from also firing after an answer.
    timer.cancel();
    tvContinue.setVisibility(View.VISIBLE);
    tvResult.setText("" + result);
    disableOptions();
    showInterstitial();
  }

  private void disableOptions() {
    // Without listeners, a second tap in the same round cannot score again.
    opt1.setOnClickListener(null);
    opt2.setOnClickListener(null);
    opt3.setOnClickListener(null);
    opt4.setOnClickListener(null);
  }

  private void enableOptions() {
    opt1.setOnClickListener(this);
    opt2.setOnClickListener(this);
    opt3.setOnClickListener(this);
    opt4.setOnClickListener(this);
  }

  private void saveHighScore(int score) {
    // An equal score is also written, and the shown best score is refreshed.
    if (fetchOldHighScore() <= score) {
      SharedPreferences.Editor editor = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE).edit();
      editor.putInt(inputOperator, score);
      editor.apply();
      tvHighScore.setText(Integer.toString(score));
    }
  }

  private int fetchOldHighScore() {
    SharedPreferences prefs = getSharedPreferences(MY_PREF_NAME, MODE_PRIVATE);
    // Returns 0 when this operator has no stored score yet.
    return prefs.getInt(inputOperator, 0);
  }
}

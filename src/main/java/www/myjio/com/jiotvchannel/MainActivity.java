/*
 * Shows the channel catalogue in a list, lets the user narrow it to one category, and opens video
 * playback only after four arithmetic games have each been recorded. A floating button starts the
 * category picker and four operator icons start the game screen, both with request code 100.
 * onActivityResult filters a fresh catalogue by the returned category and then tries to show an
 * interstitial. Tapping a row checks stored counters in the "HighScores" preferences before
 * starting VideoActivity.
 */
package www.myjio.com.jiotvchannel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements RecyclerAdapter.RecyclerAdapterItemClickListener, View.OnClickListener {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Held as the base type, but onActivityResult casts it back to RecyclerAdapter to replace the
     * list, so it must stay a RecyclerAdapter.
     */
    RecyclerView.Adapter adapter;
    private String MY_PREF_NAME = "HighScores";
    private AdView mAdView;
    /**
     * Created once in loadInterstitialAd and reloaded in place after each close, so
     * showInterstitial always works with the same instance.
     */
    private  InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("All Channels in JIO TV");
        setSupportActionBar(toolbar);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryView();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(this);
        recyclerView.setAdapter(adapter);

        // Runs after setContentView so the operator icons and the banner view can be found in the
        // inflated layout.
        setupActions();
        loadInterstitialAd();
        loadBannerAd();
    }

    void loadInterstitialAd(){
        String interstitialId = getResources().getString(R.string.interstitial);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                //Load the next ad when this one is closed
                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                // Requests a fresh ad after each close so that a later showInterstitial call can
                // find one already loaded.
                mInterstitialAd.loadAd(interstitialAdRequest);
            }
        });
    }

    void loadBannerAd(){
        mAdView = (AdView) findViewById(R.id.bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    void showInterstitial() {
        // If no ad has finished loading, nothing is shown and no retry is made here; the next
        // attempt comes with the next activity result.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Ad wasn't loaded.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    void showCategoryView(){
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        // Shares request code 100 with the game screen, so onActivityResult can tell the two apart
        // only by result code and extras, not by request code.
        startActivityForResult(i, 100);
    }

    /**
     * Reads one counter per operator, defaulting to 0 when unset, and treats 0 as not played. If
     * any counter is 0 it lists the missing operators; for example, with only "+" set it returns
     * "Remaining Operations: -, /, X, . Please play all the arithmetic games to be able to watch
     * videos". Otherwise it returns "done".
     */
    String checkIfAllGamesArePlayed(){
        SharedPreferences sharedpreferences = getSharedPreferences(MY_PREF_NAME, Context.MODE_PRIVATE);
        int plus = sharedpreferences.getInt("+", 0);
        int substraction = sharedpreferences.getInt("-", 0);
        int division = sharedpreferences.getInt("/", 0);
        int multiplication = sharedpreferences.getInt("X", 0);
        StringBuilder returnString = new StringBuilder();
        returnString.append("Remaining Operations: ");
        if (plus == 0){
            returnString.append("+, ");
        }
        if (substraction == 0){
            returnString.append("-, ");
        }
        if (division == 0){
            returnString.append("/, ");
        }
        if (multiplication == 0){
            returnString.append("X, ");
        }

        return  (plus == 0 || substraction == 0 || division == 0 || multiplication == 0) ? returnString.append(". Please play all the arithmetic games to be able to watch videos").toString() : "done";
    }

    void setupActions(){
        ImageView plusIcon = (ImageView) findViewById(R.id.imgAdd);
        // Tags use the same symbols as the preference keys read in checkIfAllGamesArePlayed, and
        // onClick forwards the tag as the OPERATOR extra.
        plusIcon.setTag("+");
        ImageView substractIcon = (ImageView) findViewById(R.id.imgSubstract);
        substractIcon.setTag("-");
        ImageView divideIcon = (ImageView) findViewById(R.id.imgDivide);
        divideIcon.setTag("/");
        ImageView multiplyIcon = (ImageView) findViewById(R.id.imgMultiply);
        multiplyIcon.setTag("X");
        plusIcon.setOnClickListener(this);
        substractIcon.setOnClickListener(this);
        divideIcon.setOnClickListener(this);
        multiplyIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this, TableHeroActivity.class);
        // The tag is cast to String, so only views tagged in setupActions should be registered
        // with this listener.
        String opTag = (String)v.getTag();
        i.putExtra("OPERATOR", opTag);
        startActivityForResult(i, 100);

    }

    @Override
    public void onItemClick(int position) {
        // The clicked position is not used, so any row leads to the same check and the same
        // VideoActivity.
        String returnMessage = checkIfAllGamesArePlayed();
        if (returnMessage == "done"){
            Intent i = new Intent(this, VideoActivity.class);
            startActivity(i);
        }
        else{
            Snackbar.make(recyclerView, returnMessage, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 100 rebuilds the list. Labels must match exactly, so
        // a result naming an unknown label leaves the list empty.
        if (requestCode == 100) {
            if(resultCode == RESULT_OK){
                String category  = data.getStringExtra("filter");
                ArrayList<ChannelModel> newList = new ArrayList<>();
                // Filters a freshly built catalogue rather than the list currently shown, so
                // choosing a new category replaces the previous filter instead of narrowing it.
                ArrayList<ChannelModel> model = ChannelModel.channelList();

                for (ChannelModel channel: model){
                    if(category.equals(channel.getCategory())){
                        newList.add(channel);
                    }
                }

                RecyclerAdapter recyclerAdapter = (RecyclerAdapter)adapter;
                recyclerAdapter.setChannelList(newList);
                // A full refresh is needed because the whole backing list was swapped rather than
                // changed row by row.
                recyclerAdapter.notifyDataSetChanged();
            }
        }

        // Runs after every returned result, whatever the request or result code, including a
        // cancelled category pick.
        showInterstitial();
    }
}

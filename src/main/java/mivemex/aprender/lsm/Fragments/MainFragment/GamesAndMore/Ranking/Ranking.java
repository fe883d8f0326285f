/*
 * Shows a leaderboard read once from the realtime database node "RK". initData asks for the node's
 * children ordered by "S", turns each into a RankingItem, and reverses the list so the highest
 * score comes first. It then hands the list to RankingAdapter, which numbers rows by position. The
 * progress bar stays until data arrives or the read is cancelled, and the back button finishes the
 * activity.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;

public class Ranking extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public RelativeLayout backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        recyclerView = (RecyclerView) findViewById(R.id.ranking_recycler);
        progressBar = (ProgressBar) findViewById(R.id.ranking_progress);
        backButton = (RelativeLayout) findViewById(R.id.exit_button);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // RecyclerView lays out nothing without a layout manager; this one stacks rows vertically.
        recyclerView.setLayoutManager(linearLayoutManager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs after the views are found, because both callbacks use progressBar and recyclerView.
        initData();

    }


    private void initData(){

        DatabaseReference rankingRef = FirebaseDatabase.getInstance().getReference().child("RK");
        // A single-value listener reads the node once; later changes to the scores do not refresh
        // this list.
        rankingRef.orderByChild("S").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {

                // When the node is missing, no adapter is set and the progress bar stays visible.
                if(data.exists()) {

                    ArrayList<RankingItem> itemList = new ArrayList<>();

                    for (DataSnapshot dataItem : data.getChildren()) {
                        // Each child must have N, S and PI values; a missing one makes getValue()
                        // return null and toString() throw.
                        String name = dataItem.child("N").getValue().toString();
                        String score = dataItem.child("S").getValue().toString();
                        String image = dataItem.child("PI").getValue().toString();

                        // Items keep the database order, lowest score first: scores 10, 40 and 25
                        // arrive as 10, 25, 40 and become 40, 25, 10 after the reverse below.
                        itemList.add(new RankingItem(name, score, image));

                    }

                    // Ordered ascending by score; show highest first
                    Collections.reverse(itemList);

                    RankingAdapter rankingAdapter = new RankingAdapter(Ranking.this, itemList);

                    progressBar.setVisibility(View.GONE);

                    recyclerView.setAdapter(rankingAdapter);

                }
            }

            // On cancel the progress bar is hidden and the error message is shown; the list
            // stays empty.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Ranking.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

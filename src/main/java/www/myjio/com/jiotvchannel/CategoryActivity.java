/*
 * Lets the user pick one channel category and returns it to the caller as a result, finishing as
 * soon as a row is tapped.
 */
package www.myjio.com.jiotvchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // The list is final so the click listener below can read it; the adapter shows this same
        // list, so a row position indexes it directly.
        final ArrayList<String> categories = ChannelModel.categories();
        ListView listView = (ListView) findViewById(R.id.categoryList);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The chosen category goes back under the "filter" extra; pressing back instead
                // leaves the result at RESULT_CANCELED with no data.
                data.putExtra("filter", categories.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}

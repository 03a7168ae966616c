/*
 * Checks that the FAQ screen loads its entries from the test backend according to the "type" extra
 * it is opened with. A known type fills the list and sets the toolbar title, and any other type
 * hides the list behind a no-result layout.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FaqActivityTest extends BackendTest {

    /**
     * Builds and fully sets up the activity with the type extra, the way the app would start it.
     */
    private FaqActivity open(String type) {
        Intent intent = new Intent(app, FaqActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheEntriesOfTheType() {
        FaqActivity faq = open("faq");
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Rows arrive from an asynchronous request, so counts are read only once the first row is
        // bound.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("How do I earn coins?", ((TextView) list.getChildAt(0).findViewById(R.id.faq)).getText().toString());
        assertEquals("FAQ", faq.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void unknownTypeShowsNoResult() {
        FaqActivity faq = open("other");
        waitFor(() -> faq.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, faq.findViewById(R.id.recyclerView).getVisibility());
    }
}

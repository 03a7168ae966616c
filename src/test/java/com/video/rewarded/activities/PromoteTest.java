/*
 * Covers the promotion screen, where a signed-in user pays coins to have a video, app or web link
 * completed by a set number of other users. open() waits for the prices, and promote() fills in
 * and submits the form. The tests check the debit, the listed progress and the report of who
 * completed a task. They also check two concurrency cases in the count requests: a late reply
 * landing on a reused row holder, and back-to-back calls that read the shared Constant.TID.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.video.rewarded.BackendTest;
import com.video.rewarded.R;
import com.video.rewarded.Responsemodel.BonusResponse;
import com.video.rewarded.Responsemodel.WebResponse;
import com.video.rewarded.adapters.PromoWebAdapter;
import com.video.rewarded.restApi.ApiClient;
import com.video.rewarded.restApi.ApiInterface;
import com.video.rewarded.utils.Constant;
import com.video.rewarded.utils.Method;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoteTest extends BackendTest {

    private static final String VIDEO = "https://www.youtube.com/watch?v=Pasta5Min01";
    private static final String APP = "https://play.google.com/store/apps/details?id=com.example.quicknotes";

    /** Opens Promote once its prices have arrived. */
    private Promote open() {
        // Loading the prices sets MAX_PROMOTE, so clearing it first keeps a value left from an
        // earlier test from ending the wait at once.
        Constant.MAX_PROMOTE = "";
        Promote promote = Robolectric.buildActivity(Promote.class).setup().get();
        waitFor(() -> !Constant.MAX_PROMOTE.isEmpty());
        return promote;
    }

    private void promote(Promote promote, int typeId, String link, String limit) {
        promote.findViewById(typeId).performClick();
        ((EditText) promote.findViewById(R.id.promo_link)).setText(link);
        ((EditText) promote.findViewById(R.id.promo_limit)).setText(limit);
        promote.findViewById(R.id.promo_create).performClick();
    }

    private static String firstRow(RecyclerView list, int id) {
        // An empty list yields "" instead of throwing, so waitFor can poll this before any row is
        // bound.
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static JsonObject last(JsonArray rows) {
        // The tests take a newly created promotion to be the last entry of its seed array.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void promotingAVideoDebitsItsPriceAndListsItWithNoneDone() {
        Backend.User asha = signIn("asha@example.com");
        Promote promote = open();
        promote(promote, R.id.type_video, VIDEO, "4");
        RecyclerView list = promote.findViewById(R.id.promo_list);
        waitFor(() -> "0/4".equals(firstRow(list, R.id.install)));
        assertEquals("Pasta in Five Minutes", firstRow(list, R.id.tvTitle));
        // At 5 coins per user and a limit of 4 the price is 20, so the seeded 1200 falls to 1180
        // on the backend and in the session.
        assertEquals(1200 - 5 * 4, asha.balance);
        assertEquals(1180, session.getBalance());
        JsonObject row = last(backend.seed.getAsJsonArray("videos"));
        assertEquals("https://www.youtube.com/watch?v=Pasta5Min01", row.get("video").getAsString());
        assertEquals(4, row.get("task_limit").getAsInt());
    }

    @Test
    public void limitAboveTheMaximumIsRefused() {
        Backend.User asha = signIn("asha@example.com");
        int links = backend.seed.getAsJsonArray("web").size();
        Promote promote = open();
        promote(promote, R.id.type_web, "https://blog.example.com/ten-ways-to-save", "51");
        // 51 is one over the maximum named in the alert, so nothing is debited and no link is
        // added.
        assertEquals("Enter a number of users from 1 to 50", text(nextDialog(null), R.id.txt));
        assertEquals(1200, asha.balance);
        assertEquals(links, backend.seed.getAsJsonArray("web").size());
    }

    @Test
    public void reportListsACompletionAndTheFillingOneTakesItOffTheList() throws Exception {
        Backend.User asha = signIn("asha@example.com");
        promote(open(), R.id.type_app, APP, "2");
        // An app costs 10 coins per user, so a limit of 2 debits 20.
        waitFor(() -> asha.balance == 1200 - 10 * 2);
        String id = last(backend.seed.getAsJsonArray("apps")).get("id").getAsString();
        Backend.User ben = signIn("ben@example.com");
        // As the second user, the test points Constant.TID at the new offer before the synchronous
        // CreditApp call, and the last history row must belong to that user.
        Constant.TID = id;
        ApiClient.getClient(app).create(ApiInterface.class).CreditApp().execute();
        Backend.HistoryRow done = backend.history.get(backend.history.size() - 1);
        assertEquals(ben.id, done.user_id);
        signIn("asha@example.com");

        Promote promote = open();
        RecyclerView list = promote.findViewById(R.id.promo_list);
        // One completion out of a limit of 2 shows as "1/2" and 50%.
        waitFor(() -> "1/2".equals(firstRow(list, R.id.install)));
        assertEquals("50%", firstRow(list, R.id.percent));
        list.getChildAt(0).findViewById(R.id.layout_report).performClick();
        Intent intent = nextStarted(promote);
        assertEquals(id, intent.getStringExtra("id"));

        PromoReport report = Robolectric.buildActivity(PromoReport.class, intent).setup().get();
        RecyclerView rows = report.findViewById(R.id.report_list);
        waitFor(() -> rows.getChildCount() > 0);
        // The report row names the completing user in the amount field and dates the entry from
        // the history row's insert time.
        assertEquals("Ben Cole", firstRow(rows, R.id.amount));
        assertEquals("App installed", firstRow(rows, R.id.remark));
        assertEquals(Method.getFormatedDateSimple(done.inserted_at), firstRow(rows, R.id.date));

        signIn("chen@example.com");
        Constant.TID = id;
        ApiInterface api = ApiClient.getClient(app).create(ApiInterface.class);
        // A second completion fills the limit of 2, and the offer must then be missing from a
        // fourth user's offer list.
        assertEquals(1, api.CreditApp().execute().body().getStatus());
        signIn("dara@example.com");
        assertTrue(api.getOffers().execute().body().getData().stream().noneMatch(offer -> offer.getId().equals(id)));
    }

    @Test
    public void holderReusedForAnActiveLinkShowsNeitherTheCheckNorTheLateCountOfItsEarlierRow() throws Exception {
        signIn("asha@example.com");
        Promote promote = open();
        // w1 has status 1 and w2 has status 0, and one holder is bound to both, so the test can
        // see whether the first row's reply lands on the second.
        List<WebResponse.DataItem> rows = new Gson().fromJson("[{id:'w1',title:'Done',task_limit:4,status:1},"
                + "{id:'w2',title:'Running',task_limit:4,status:0}]", new TypeToken<List<WebResponse.DataItem>>() {}.getType());
        Semaphore held = new Semaphore(0);
        // Count requests for w2 block on the semaphore until it is released, while other ids are
        // answered at once with a count of 3.
        backend.on("promo_count", request -> {
            if (request.param("TID").equals("w2")) held.acquireUninterruptibly();
            return Backend.reply(3, "completed");
        });
        PromoWebAdapter adapter = new PromoWebAdapter(promote, rows);
        PromoWebAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(promote), 0);
        adapter.onBindViewHolder(holder, 0);
        while (backend.requests.stream().noneMatch(r -> r.param("TID").equals("w1"))) Thread.sleep(10);
        // The holder is rebound only once w1's count request has reached the backend, so w1's
        // reply is still in flight when the holder moves on to w2.
        adapter.onBindViewHolder(holder, 1);
        // About a second of main-looper idling gives w1's reply time to arrive and run its
        // callback while the holder shows w2.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        held.release();
        // The holder must show no count text and the info icon, so nothing from w1's bind or its
        // late reply remains.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.install)).getText().toString());
        assertEquals(promote.getDrawable(R.drawable.ic_info).getConstantState(),
                ((ImageView) holder.itemView.findViewById(R.id.icons)).getDrawable().getConstantState());
    }

    @Test
    public void countCallsMadeBackToBackCarryTheirOwnTids() {
        signIn("asha@example.com");
        ApiInterface api = ApiClient.getClient(app).create(ApiInterface.class);
        Callback<BonusResponse> ignored = new Callback<BonusResponse>() {
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {}
            public void onFailure(Call<BonusResponse> call, Throwable t) {}
        };
        // TID is changed between enqueues while all three calls are still pending. The backend
        // must see a, b and c, so each call has to carry the TID it was created with.
        for (String tid : new String[]{"a", "b", "c"}) {
            Constant.P1 = "video";
            Constant.TID = tid;
            api.promoCount().enqueue(ignored);
        }
        waitFor(() -> backend.requests.stream().filter(r -> r.path.equals("promo_count")).count() == 3);
        assertEquals(Set.of("a", "b", "c"), backend.requests.stream().filter(r -> r.path.equals("promo_count"))
                .map(r -> r.param("TID")).collect(Collectors.toSet()));
    }
}

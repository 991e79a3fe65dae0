package com.vallatia.julytwo.ui.adapter;

import static com.vallatia.julytwo.JobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.threeybaowhfour.lcb.julytwo.R;
import com.vallatia.julytwo.JobsTest;
import com.vallatia.julytwo.servise.modle.MyCollectBean;
import com.vallatia.julytwo.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.StubServer;

/** CollectAdapter's rows and their delete button, against stubs.StubServer. */
@RunWith(RobolectricTestRunner.class)
public class CollectAdapterTest {

    /** A title the signed-in user collects on the server, as the adapter's rows come back. */
    private static MyCollectBean.DataBean collect(String token, String title) throws Exception {
        Request add = new Request.Builder().url("http://content.example/api/public/").post(new FormBody.Builder()
            .add("service", "App.Comment_CollectCURD.Add").add("token", token).add("title", title).build()).build();
        MyCollectBean.DataBean bean = new MyCollectBean.DataBean();
        bean.setId("" + new JSONObject(new OkHttpClient().newCall(add).execute().body().string()).getInt("data"));
        bean.setTitle(title);
        return bean;
    }

    @Test public void deleteRemovesTheTappedEntryFromTheListShown() throws Exception {
        StubServer.start();
        StubServer.reset();
        JobsTest.signIn();
        String token = CommonUtils.getFirstItem().getToken();
        MyCollectBean.DataBean a = collect(token, "一"), b = collect(token, "二"), c = collect(token, "三");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        CollectAdapter adapter = new CollectAdapter(activity);
        list.setAdapter(adapter);
        adapter.setItems(new ArrayList<>(Arrays.asList(a)));
        shadowOf(Looper.getMainLooper()).idle();
        // A new list once the first row's holder exists, then the rows move before the reply.
        adapter.setItems(new ArrayList<>(Arrays.asList(b, c)));
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (StubServer.class) {
            assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delet).performClick());
            adapter.getItems().add(0, a);
            adapter.notifyDataSetChanged();
        }
        await(() -> adapter.getItemCount() == 2);
        List<String> titles = new ArrayList<>();
        for (MyCollectBean.DataBean bean : adapter.getItems()) titles.add(bean.getTitle());
        assertEquals(Arrays.asList("一", "三"), titles);
    }
}

/*
 * Base class for Robolectric tests that run the app against a local BackendServer. Before each
 * test the server starts on the port of the app's base_url and App.model gets a token; after each
 * test the server stops. The static helpers build activities from the launcher or from intents the
 * app started, and deliver WeChat replies. They also read and set views, and wait on conditions by
 * alternating short sleeps with runs of the main looper, where HTTP callbacks land.
 */
package com.lm.goodslala.xdykyuser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lm.goodslala.xdykyuser.base.App;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in at the app's base URL for each test, logged in as its first user;
 * waitFor runs the main looper until the HTTP answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from R.string.base_url, so the app's requests reach this server without
        // further setup; a URL without a port gives -1.
        String baseUrl = getApplication().getString(R.string.base_url);
        backend = new BackendServer(Uri.parse(baseUrl).getPort());
        // A non-empty token counts as logged in; tests that need the logged-out path clear it
        // themselves.
        App.model.setAccess_token("token-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * WeChat's reply to one of the app's wxapi activities, sent by the SDK's own message channel.
     */
    protected static void weChatReply(BaseResp resp, Class<? extends Activity> entry) {
        // The args name this app's package and the given entry class, so sending them starts that
        // activity.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = getApplication().getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        // The reply's fields are written into the bundle in the SDK's own format, so the entry
        // activity reads them back as if they came from WeChat.
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp?appid=" + getApplication().getString(R.string.wx_app_id);
        MMessageActV2.send(getApplication(), args);
        // Robolectric records the start instead of running it. The recorded intent gets the token
        // extra and is built into the activity, whose onCreate then handles the reply.
        Robolectric.buildActivity(entry, shadowOf(getApplication()).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")).setup();
    }

    protected static Activity launch() throws ClassNotFoundException {
        // Expects the manifest to declare a launcher activity; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Intent launch = getApplication().getPackageManager()
                .getLaunchIntentForPackage(getApplication().getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    protected static <T extends Activity> T build(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity that from starts next. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent in place and getNextStartedActivity then removes it, so the
        // following call sees the next start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper, gives a request it may have started time to answer, runs it again. */
    protected static void settle() {
        // Used to show that something did not happen: waitFor cannot tell that nothing more will
        // arrive, so this gives a pending request one fixed 200 ms window.
        shadowOf(Looper.getMainLooper()).idle();
        LockSupport.parkNanos(200_000_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected JsonObject user() {
        // Returns the first element of the live users array itself, so addProperty on the result
        // changes backend.db.
        return backend.db.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling lets the list bind the row, but the holder exists only after a layout pass,
        // which waitFor drives.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Runs at most 100 rounds of 20 ms, about two seconds plus looper work; a condition that
        // is already true skips the loop.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with an AssertionError if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }
}

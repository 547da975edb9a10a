package cz.calvelor.housekeeping;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.hotel.HotelSet;
import cz.calvelor.housekeeping.model.response.room.Room;

import io.realm.Realm;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

/**
 * Test helpers: the API server, waiting for replies that arrive through the main looper, reading and saving what
 * a screen shows.
 */
public final class Harness {

    private static ApiServer server;

    public interface Condition {
        boolean holds();
    }

    /**
     * The stand-in API server with its sample data, started once for the test JVM; the system
     * property api.url points the app at it. Also turns Butterknife's clicks back on.
     */
    public static ApiServer server() throws IOException {
        if (server == null) {
            server = new ApiServer();
            server.start(0);
            System.setProperty("api.url", server.url());
        }
        server.reset();
        // Butterknife re-enables clicks through the main looper, whose queue Robolectric drops at a
        // test's end: a test that ended right after a click would leave them off for the next.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    public interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the API server stopped, then starts it again on the same port. */
    public static void withServerDown(Step step) throws Exception {
        int port = server.port();
        server.stop();
        try {
            step.run();
        } finally {
            server.start(port);
        }
    }

    /**
     * Puts in place the state that sign-in leaves past the licence check: the credentials in the
     * prefs, the server's user info and hotels in Realm, the first hotel selected.
     */
    public static void signedIn(String email, String password) throws IOException {
        App app = App.get();
        app.setUserEmail(email);
        app.setPassword(password);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(Api.get().loginUser("19").execute().body().toRealm());
        realm.commitTransaction();
        HotelSet hotels = Api.get().getHotels().execute().body();
        app.setHotelSet(hotels);
        app.setSelectedHotel(hotels.get(0));
        app.getSharedPreferences("HOUSEKEEPING", Context.MODE_PRIVATE).edit()
                .putString("hot_id", String.valueOf(hotels.get(0).getHotId())).apply();
    }

    /** The selected hotel's room with this id, as the server sends it. */
    public static Room room(int objId) throws IOException {
        for (Room room : Api.get().getRoomList().execute().body()) {
            if (room.getObjId() == objId) {
                return room;
            }
        }
        throw new AssertionError("no room " + objId);
    }

    /** The names of the rooms in the room list's laid-out rows, in screen order. */
    public static List<String> roomNames(Activity activity) {
        ListView list = activity.findViewById(R.id.list_room);
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.list_room_name)).getText().toString());
        }
        return names;
    }

    /** The name of the app colour (red, green, orange, black) that equals this one, or "?". */
    public static String colour(Context context, int color) {
        for (int id : new int[]{R.color.red, R.color.green, R.color.orange, R.color.black}) {
            if (context.getColor(id) == color) {
                return context.getResources().getResourceEntryName(id);
            }
        }
        return "?";
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached in time", condition.holds());
    }

    /**
     * Runs the step, which sends a request, and leaves the screen while the server holds its answer
     * back (it answers one request at a time, holding its own lock). Then waits until no request is
     * in flight (OkHttp names its thread after the request it runs) and runs the main looper, where
     * Retrofit hands the answer on.
     */
    public static void leaveBeforeAnswer(ActivityController<?> screen, Step step) throws Exception {
        synchronized (server) {
            step.run();
            screen.pause().stop().destroy();
        }
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the view, then runs the main looper as happens between two taps: Butterknife's click
     * debouncing (shared by all views) lets the next click through only after that.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The fault list of the screen, once it shows this many rows. */
    public static ListView faultList(Activity activity, int rows) throws InterruptedException {
        ListView list = activity.findViewById(R.id.fault_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** The texts of the shown text views under the view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the snackbar the activity shows, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text != null && text.isShown() ? text.getText().toString() : null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void savePicture(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Robolectric tests of adding a fault to room 107: choosing a type, taking a photo, dictating a
 * description and sending. Before each test, setUp prepares the server and signs a user in, then
 * registers a camera activity. capture writes a real JPEG into the Uri the screen hands the
 * camera. The answer then comes through takePhoto or a direct receiveResult, so the screen's own
 * photo handling runs. Outcomes are checked on screen and on the server through Api.get().
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cz.calvelor.housekeeping.activity.FaultAddActivity;
import cz.calvelor.housekeeping.activity.FaultListActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.fault.Fault;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FaultAddTest {

    private FaultAddActivity activity;

    @Before
    public void setUp() throws Exception {
        Harness.server();
        Harness.signedIn("anna@hotel.example", "anna123");
        // FileProvider caches path strategies in a private static map; clearing it makes each test
        // build the mapping afresh for its own application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The image-capture filter needs CATEGORY_DEFAULT, because an implicit intent started as
        // an activity matches only filters that declare that category.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(App.get().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(App.get().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /**
     * Type cards differ only in background, so the default colour of the CardView's background
     * ColorStateList is compared with R.color values.
     */
    private int cardColour(int id) {
        return ((CardView) activity.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    /** Taps the camera card; the camera app writes a 400x300 JPEG into the file it is handed. */
    private ShadowActivity.IntentForResult capture() throws Exception {
        Harness.click(activity.findViewById(R.id.fault_add_camera));
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Writing through the content resolver fills the very file the screen named in
        // EXTRA_OUTPUT, which the screen later decodes.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return capture;
    }

    /** Takes a photo; the camera app answers with the result code. */
    private void takePhoto(int resultCode) throws Exception {
        // Data is null, as from a camera that saved to EXTRA_OUTPUT; the screen must find the
        // photo through the Uri it kept.
        shadowOf(activity).receiveResult(capture().intent, resultCode, null);
    }

    @Test
    public void sendsFaultWithPhotoAndDictatedDescription() throws Exception {
        // faultList expects zero rows here. Pausing the list mirrors the add screen covering it,
        // and the add screen is built from the exact intent the list started.
        ActivityController<FaultListActivity> list = Robolectric.buildActivity(FaultListActivity.class,
                FaultListActivity.getInstance(Harness.room(107), App.get())).setup();
        Harness.faultList(list.get(), 0);
        Harness.click(list.get().findViewById(R.id.fault_list_add));
        list.pause();
        activity = Robolectric.buildActivity(FaultAddActivity.class, shadowOf(list.get()).getNextStartedActivity())
                .setup().get();

        // TV is tapped and then shower. Only shower turns orange, and the other five cards, TV
        // included, show the disable colour, so a new choice clears the previous one.
        Harness.click(activity.findViewById(R.id.fault_add_tv));
        Harness.click(activity.findViewById(R.id.fault_add_shower));
        assertEquals(activity.getResources().getColor(R.color.orange), cardColour(R.id.fault_add_shower));
        for (int id : new int[]{R.id.fault_add_tv, R.id.fault_add_key, R.id.fault_add_heating, R.id.fault_add_light, R.id.fault_add_other}) {
            assertEquals(activity.getResources().getColor(R.color.disable), cardColour(id));
        }

        takePhoto(Activity.RESULT_OK);
        RecyclerView photos = activity.findViewById(R.id.fault_add_photos);
        Harness.waitFor(() -> photos.getChildCount() == 1);
        ImageView photo = photos.getChildAt(0).findViewById(R.id.list_item_added_photo);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // 400x300 times 3.75 gives 1500x1125, so the added photo is enlarged with its 4:3 ratio
        // kept.
        assertEquals(Arrays.asList(1500, 1125), Arrays.asList(shown.getWidth(), shown.getHeight()));
        assertTrue(photos.isShown());

        Harness.click(activity.findViewById(R.id.fault_add_microphone));
        ShadowActivity.IntentForResult speech = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // Of the two recognised alternatives, only the first reaches the description field.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Shower head is loose", "Shower had lose"))));
        assertEquals("Shower head is loose", ((EditText) activity.findViewById(R.id.fault_add_description)).getText().toString());

        Harness.click(activity.findViewById(R.id.fault_add_send));
        // By the time the screen finishes, the server lists the fault: fatId 1 for the shower
        // card, fasId 2 for a new fault, the dictated text and one photo.
        Harness.waitFor(activity::isFinishing);
        List<Fault> faults = Api.get().getFaultList(107).execute().body();
        assertEquals(1, faults.size());
        assertEquals(1, faults.get(0).getType().getFatId());
        assertEquals(2, faults.get(0).getState().getFasId());
        assertEquals("Shower head is loose", faults.get(0).getDescription());
        assertEquals(1, faults.get(0).getPhotos().size());
        try (InputStream in = new URL(faults.get(0).getPhotos().get(0)).openStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(Arrays.asList(1500, 1125), Arrays.asList(stored.getWidth(), stored.getHeight()));
            // (750, 560) is about the centre of 1500x1125; a tolerance of 8 absorbs JPEG loss in
            // the blue channel.
            assertEquals(0xFF, Color.blue(stored.getPixel(750, 560)), 8);
        }

        // Resuming reloads the list, whose single row now starts with the new description.
        list.resume();
        assertEquals("Shower head is loose", Harness.texts(Harness.faultList(list.get(), 1).getChildAt(0)).get(0));
    }

    @Test
    public void sendsNothingWithoutTypeOrContent() throws Exception {
        activity = Robolectric.buildActivity(FaultAddActivity.class,
                FaultAddActivity.getInstance(Harness.room(107), App.get())).setup().get();

        // Send reports the missing type first; once the key card is chosen, it reports the missing
        // description, as there is neither text nor photo.
        Harness.click(activity.findViewById(R.id.fault_add_send));
        Harness.waitFor(() -> activity.getString(R.string.fault_add_error_no_type).equals(Harness.snackbar(activity)));
        Harness.click(activity.findViewById(R.id.fault_add_key));
        Harness.click(activity.findViewById(R.id.fault_add_send));
        Harness.waitFor(() -> activity.getString(R.string.fault_add_error_no_description).equals(Harness.snackbar(activity)));

        // A cancelled capture shows the error step and hides step 1. Nothing reaches the server
        // and the screen stays open.
        takePhoto(Activity.RESULT_CANCELED);
        assertTrue(activity.findViewById(R.id.fault_add_camera_photo_step_error).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.fault_add_camera_photo_step_1).getVisibility());
        assertEquals(0, Api.get().getFaultList(107).execute().body().size());
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void photoSurvivesRecreationAndSendingSurvivesLeaving() throws Exception {
        ActivityController<FaultAddActivity> screen = Robolectric.buildActivity(FaultAddActivity.class,
                FaultAddActivity.getInstance(Harness.room(107), App.get())).setup();
        activity = screen.get();
        // The camera starts before recreate(), and its answer goes to the new instance, so the
        // photo target must survive recreation.
        ShadowActivity.IntentForResult capture = capture();
        activity = screen.recreate().get();
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        RecyclerView photos = activity.findViewById(R.id.fault_add_photos);
        Harness.waitFor(() -> photos.getChildCount() == 1);

        Harness.click(activity.findViewById(R.id.fault_add_light));
        // Even with the send click run through leaveBeforeAnswer, the fault and its one photo
        // still reach the server.
        Harness.leaveBeforeAnswer(screen, activity.findViewById(R.id.fault_add_send)::performClick);
        assertEquals(1, Api.get().getFaultList(107).execute().body().get(0).getPhotos().size());
    }
}

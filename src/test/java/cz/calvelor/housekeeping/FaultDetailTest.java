/*
 * Robolectric tests of the fault detail screen. They check how it shows a fault's creation time,
 * state, type, description and photo, how the state changes through its dialog, and the
 * full-screen photo viewer. They also cover a state answer arriving after leaving and a user
 * without the edit privilege. openFaultWithPhoto posts a heating fault through the API, then opens
 * it by tapping its row in room 107's list, as a user would.
 */
package cz.calvelor.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import cz.calvelor.housekeeping.activity.FaultDetailActivity;
import cz.calvelor.housekeeping.activity.FaultListActivity;
import cz.calvelor.housekeeping.activity.PhotoActivity;
import cz.calvelor.housekeeping.api.Api;
import cz.calvelor.housekeeping.model.response.fault.Fault;
import cz.calvelor.housekeeping.util.BitmapExtensions;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import me.relex.photodraweeview.PhotoDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FaultDetailTest {

    private ActivityController<FaultListActivity> list;
    private FaultDetailActivity activity;
    private String before;

    @Before
    public void setUp() throws Exception {
        Harness.server();
    }

    /**
     * Formats the current time to the minute in the screen's "d. M. yyyy HH:mm" pattern.
     */
    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("d. M. yyyy HH:mm"));
    }

    /**
     * Reads a private int of PhotoDraweeView by reflection; it is used for imageWidth and
     * imageHeight, which the viewer sets once an image has loaded.
     */
    private static int field(PhotoDraweeView view, String name) throws Exception {
        Field field = PhotoDraweeView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(view);
    }

    /** A heating fault with a 300x200 photo in room 107, opened from the room's fault list. */
    private void openFaultWithPhoto() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        Fault fault = new Fault();
        // fatId 4 is the type the screen later names "Heating"; the 300x200 green bitmap is sent
        // as base64.
        fault.setType(App.get().getTypeSet().searchByFatId(4));
        fault.setDescription("Radiator stays cold");
        fault.addPhoto(BitmapExtensions.bitmapToBase64(picture));
        // Taken just before posting; the creation time shown is this minute or, if the minute
        // rolled over, the one read at the check.
        before = now();
        Api.get().addFault(107, fault).execute();
        list = Robolectric.buildActivity(FaultListActivity.class, FaultListActivity.getInstance(Harness.room(107), App.get())).setup();
        ListView rows = Harness.faultList(list.get(), 1);
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        // Pausing the list before building the detail screen lets the later resume trigger its
        // reload.
        list.pause();
        activity = Robolectric.buildActivity(FaultDetailActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    /** The colour the view shows at the middle of its right edge. */
    private static int shownColour(View view) {
        // Draws the view into a bitmap and samples x = width - 2, y = height / 2; for a 200x80
        // view that is pixel (198, 40).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() - 2, view.getHeight() / 2);
    }

    private SimpleDraweeView loadedPhoto() throws InterruptedException {
        RecyclerView photos = activity.findViewById(R.id.fault_detail_photos);
        // Polls until the single row's drawee holds an image, that is, until the photo URL has
        // been fetched.
        Harness.waitFor(() -> photos.getChildCount() == 1
                && ((SimpleDraweeView) photos.getChildAt(0).findViewById(R.id.list_item_photo)).getHierarchy().hasImage());
        return photos.getChildAt(0).findViewById(R.id.list_item_photo);
    }

    @Test
    public void showsFaultAndChangesItsState() throws Exception {
        openFaultWithPhoto();

        String created = ((TextView) activity.findViewById(R.id.fault_detail_create)).getText().toString();
        assertTrue(created, Arrays.asList(before, now()).contains(created));
        // A new fault shows the not-fixed text, the ic_delete icon and a red state background.
        assertEquals(activity.getString(R.string.fault_not_fix), ((TextView) activity.findViewById(R.id.fault_detail_state_text)).getText().toString());
        assertEquals(R.drawable.ic_delete, shadowOf(((ImageView) activity.findViewById(R.id.fault_detail_state_image)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.red), shownColour(activity.findViewById(R.id.fault_detail_state)));
        assertEquals("Heating", ((TextView) activity.findViewById(R.id.fault_detail_type)).getText().toString());
        assertEquals("Radiator stays cold", ((TextView) activity.findViewById(R.id.fault_detail_description)).getText().toString());
        loadedPhoto();

        Harness.click(activity.findViewById(R.id.fault_detail_change_state));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StateFaultDialogFragment");
        View options = dialog.getDialog().getWindow().getDecorView();
        // The option for the fault's current state is hidden; choosing repaired finishes the
        // screen and the server then holds fasId 1.
        assertEquals(View.GONE, options.findViewById(R.id.dialog_state_fault_unrepaired).getVisibility());
        Harness.click(options.findViewById(R.id.dialog_state_fault_repaired));
        Harness.waitFor(activity::isFinishing);
        Fault fault = Api.get().getFaultList(107).execute().body().get(0);
        assertEquals(1, fault.getState().getFasId());

        list.resume();
        // The resumed list reloads and shows the checkmark for the repaired fault.
        Harness.waitFor(() -> shadowOf(((ImageView) list.get().findViewById(R.id.list_fault_state)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_checkmark);
    }

    @Test
    public void photoOpensInFullScreenViewer() throws Exception {
        openFaultWithPhoto();

        // Tapping the photo passes the server URL to PhotoActivity under "show_photo".
        Harness.click(loadedPhoto());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        String url = Api.get().getFaultList(107).execute().body().get(0).getPhotos().get(0);
        assertEquals(url, intent.getStringExtra("show_photo"));

        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        PhotoDraweeView photo = viewer.findViewById(R.id.photo_fullscreen);
        Harness.waitFor(() -> photo.getHierarchy().hasImage());
        // The viewer fits the image to the centre, and its recorded size is 300x200, the size that
        // was posted.
        assertEquals(ScalingUtils.ScaleType.FIT_CENTER, photo.getHierarchy().getActualImageScaleType());
        assertEquals(Arrays.asList(300, 200), Arrays.asList(field(photo, "imageWidth"), field(photo, "imageHeight")));
        Harness.click(viewer.findViewById(R.id.close));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void stateAnsweredAfterLeavingIsDropped() throws Exception {
        Harness.signedIn("anna@hotel.example", "anna123");
        // Index 1 of room 101's server list is used; the dialog's repaired button is clicked
        // through leaveBeforeAnswer.
        Fault fault = Api.get().getFaultList(101).execute().body().get(1);
        ActivityController<FaultDetailActivity> screen = Robolectric.buildActivity(FaultDetailActivity.class,
                FaultDetailActivity.getInstance(Harness.room(101), fault, App.get())).setup();
        activity = screen.get();
        Harness.click(activity.findViewById(R.id.fault_detail_change_state));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StateFaultDialogFragment");
        Harness.leaveBeforeAnswer(screen, dialog.getDialog().findViewById(R.id.dialog_state_fault_repaired)::performClick);
        // Even when the answer is dropped, the reload flag is set and the server holds the new
        // state fasId 1.
        assertTrue(App.get().isReloadFaultList());
        assertEquals(1, Api.get().getFaultList(101).execute().body().get(1).getState().getFasId());
    }

    @Test
    public void withoutPrivilegeStateStaysUnchanged() throws Exception {
        Harness.signedIn("petr@hotel.example", "petr123");
        Fault fault = Api.get().getFaultList(101).execute().body().get(1);
        activity = Robolectric.buildActivity(FaultDetailActivity.class,
                FaultDetailActivity.getInstance(Harness.room(101), fault, App.get())).setup().get();
        // "17:15" contains no pattern letters, so it is copied literally: the expected text is
        // yesterday's date at 17:15, as the server data gives it.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("d. M. yyyy 17:15"));
        assertEquals(yesterday, ((TextView) activity.findViewById(R.id.fault_detail_create)).getText().toString());

        Harness.click(activity.findViewById(R.id.fault_detail_change_state));
        // Without the privilege, the click only shows the permission snackbar and no state dialog
        // is added.
        Harness.waitFor(() -> activity.getString(R.string.permission_fault_edit).equals(Harness.snackbar(activity)));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("StateFaultDialogFragment"));
    }
}

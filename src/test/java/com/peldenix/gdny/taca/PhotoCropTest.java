package com.peldenix.gdny.taca;

import static app.board.Whole.onScreen;

import static app.board.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import com.peldenix.talvaren.R;
import com.theartofdev.edmodo.cropper.CropImage;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A picked photo in the note screen the editor opens for it (newIntentForTimeLayerSingleActivity):
 * its crop button opens the crop screen, where the square button locks the frame to 1:1 and done
 * saves the cropped picture and returns it. The note screen is only created, not laid out: its filter thumbnails come
 * from OpenCV's native code, which does not load here.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCropTest {

    @Test
    public void cropsThePickedPhotoToASquare() throws Exception {
        FragmentActivity editor = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File photo = new File(editor.getCacheDir(), "notes.png");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TimeLayerSingleActivity note = Robolectric.buildActivity(TimeLayerSingleActivity.class,
                TimeLayerIntents2Kt.newIntentForTimeLayerSingleActivity(editor, Uri.fromFile(photo))).create().get();
        note.findViewById(R.id.crop_layout).performClick();
        Intent cropIntent = shadowOf(note).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), cropIntent.getComponent().getClassName());

        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropIntent).setup().get();
        com.theartofdev.edmodo.cropper.CropImageView view = crop.findViewById(R.id.cropImageView);
        until(() -> view.getWholeImageRect() != null && view.getWholeImageRect().width() > 0);
        onScreen(crop.findViewById(R.id.button2)).performClick();
        onScreen(crop.findViewById(R.id.text_crop_done)).performClick();
        until(crop::isFinishing);

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult result = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        assertNotNull(result.getUri());
        Bitmap cropped = android.graphics.BitmapFactory.decodeFile(result.getUri().getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
    }
}

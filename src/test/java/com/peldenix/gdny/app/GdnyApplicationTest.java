package com.peldenix.gdny.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.peldenix.gdny.repository.local.LocalRepository;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the application class from the manifest builds its component and injects itself. */
@RunWith(RobolectricTestRunner.class)
public class GdnyApplicationTest {

    @Test
    public void startsInjectedAndKeepsDeepLinkDataForTheMainScreen() {
        GdnyApplication app = (GdnyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.activityInjector());
        assertNotNull(app.basicChatClient);

        Map<String, Object> data = new HashMap<>();
        data.put("host", "profile");
        data.put("id", "42");
        app.saveDeepLinkData(data);

        // Read back the way the main screen's deep link handler reads it.
        String saved = app.localRepository.get(LocalRepository.DEEPLINK_DATA);
        Map<?, ?> read = new Gson().fromJson(saved, HashMap.class);
        assertEquals("profile", read.get("host"));
        assertEquals("42", read.get("id"));
    }
}

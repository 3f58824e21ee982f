package apiserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ApiServerTest {
    private ApiServer server;

    @Before
    public void start() throws IOException {
        server = new ApiServer(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JSONArray get(String query) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "api.php?" + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("HD_WALLPAPER");
        }
    }

    @Test
    public void oneRatingPerDeviceKeepsTheMeanAndTheMostRatedOrder() throws Exception {
        // Wallpaper 2 starts with one rating of 3.
        JSONObject first = get("appid=2&wallpaper_rate&post_id=2&device_id=dev-1&rate=5.0").getJSONObject(0);
        assertEquals("Thanks for rating", first.getString("MSG"));
        assertEquals("4.0", first.getString("rate_avg"));
        JSONObject again = get("appid=2&wallpaper_rate&post_id=2&device_id=dev-1&rate=1.0").getJSONObject(0);
        assertTrue(again.getString("MSG").contains("already rated"));
        assertEquals("4.0", again.getString("rate_avg"));
        assertEquals("5.0", get("get_wallpaper_rate&post_id=2&device_id=dev-1").getJSONObject(0).getString("total_rate"));
        assertEquals(0, get("get_wallpaper_rate&post_id=2&device_id=dev-2").length());

        JSONArray rated = get("appid=2&vip&get_wallpaper_most_rated");
        for (int i = 1; i < rated.length(); i++) {
            assertTrue(Float.parseFloat(rated.getJSONObject(i - 1).getString("rate_avg"))
                    >= Float.parseFloat(rated.getJSONObject(i).getString("rate_avg")));
            if ("2".equals(rated.getJSONObject(i).getString("id"))) {
                assertEquals("2", rated.getJSONObject(i).getString("total_rate"));
            }
        }
    }
}

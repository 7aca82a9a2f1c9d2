/*
 * Checks under Robolectric that each generated R constant maps back to the package, type and entry
 * name it was named from, then spot-checks three resource values.
 */
package ci.djago.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 29)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R constants are static fields, so no receiver object is needed.
        int id = field.getInt(null);
        // Entry names may hold dots where field names use underscores, so dots are replaced before
        // comparing.
        assertEquals("ci.djago.app:" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourcePackageName(id) + ":" + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("djago", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // The colour is compared as a packed ARGB int whose 0xff alpha byte means fully opaque.
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary));
  }
}

/*
 * Starts the job service under Robolectric and checks that its first log line under the
 * MyJobService tag is the expected text and that it then stops itself.
 */
package com.oblevex.app.data.remote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJobServiceTest {

    @Test
    public void startedJobLogsAndTheServiceStops() {
        // Creates the service and delivers one start command with flags 0 and start id 1.
        MyJobService service = Robolectric.buildService(MyJobService.class).create().startCommand(0, 1).get();

        assertEquals("Performing long running task in scheduled job",
                ShadowLog.getLogsForTag("MyJobService").get(0).msg);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

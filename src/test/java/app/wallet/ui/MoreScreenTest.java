/*
 * Tests the settings screen under Robolectric through MainActivity. The screen is read as the text
 * of each leaf view, or the class name of any other leaf, after launch and after new values are
 * set on the activity's two holders, each of which recomposes. Taps are checked by the latest
 * toast they leave. It also checks that the state holders compare and hash field by field.
 */
package app.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import billing.Subscription;
import java.util.ArrayList;
import java.util.Arrays;
import model.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static MoreState state(boolean loading, Device device) {
        // A full loaded state: subscription 'pro', one issue 'Backup missing', and non-zero
        // counts. Only loading and device vary between calls.
        return new MoreState(loading, true, new Subscription("pro"), false, Arrays.asList("Backup missing"), 3, null, 1, device, true, 2, 5, true, 4, 6, 7, 8);
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        } else {
            // Leaves are written one per line, so the loading screen reads 'ProgressBar\n'.
            shown.append(view instanceof TextView ? ((TextView) view).getText() : view.getClass().getSimpleName()).append('\n');
        }
    }

    private String shown() {
        StringBuilder shown = new StringBuilder();
        collect(this.activity.findViewById(android.R.id.content), shown);
        return shown.toString();
    }

    /**
     * findViewsWithText matches text contained in a view, ignoring case. The first match is
     * clicked, and the latest toast, which the tap's callback shows, is returned.
     */
    private String tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        this.activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launchShowsEachHeaderOverItsSectionThenTheVersion() {
        System.out.print(shown());
        // On launch loadState gives no licence, no subscription and zero counts, and Robolectric
        // reports Build.MODEL as 'robolectric'. Each header sits over its rows, and the version
        // caption comes last.
        assertEquals("""
        Licence
        Configured: false · revoked: false · subscription: null
        Device
        robolectric · Instapay: false · keep-alive: false · setup 0 of 0
        Messages
        Not reached: 0 · unparsed: 0 · held: 0 · waiting: 0
        Wallets
        Wallets: 0 · blocked: 0
        Back up your wallets.
        Actions
        Refresh
        Session
        No session
        Version v0.4.6-direct
        """, shown());
    }

    @Test
    public void loadingOrNoDeviceShowsOnlyTheIndicatorUntilAStateLoads() {
        this.activity.stateHolder.setValue(state(true, new Device("Pixel")));
        // A loading state, or a loaded one with a null device, leaves only the indicator. A loaded
        // state with a device draws the sections again.
        assertEquals("ProgressBar\n", shown());
        this.activity.stateHolder.setValue(state(false, null));
        assertEquals("ProgressBar\n", shown());
        this.activity.stateHolder.setValue(state(false, new Device("Pixel")));
        assertTrue(shown().startsWith("Licence\n"));
    }

    @Test
    public void rowsShowTheStateAndTapsReachTheCallbacks() {
        this.activity.stateHolder.setValue(state(false, new Device("Pixel")));
        // Any object can be the session; the row shows its toString.
        this.activity.sessionState.setValue("alice");
        for (String row : new String[]{"subscription: Subscription(productId=pro)", "Wallets: 3 · blocked: 1\nBackup missing",
                "Pixel · Instapay: true · keep-alive: true · setup 2 of 5", "Not reached: 4 · unparsed: 8 · held: 6 · waiting: 7", "Session\nalice"}) {
            assertTrue(row, shown().contains(row + "\n"));
        }
        // The four edit rows' part names reach the toast in tap order, followed by 'Copied' from
        // the note row.
        assertEquals(Arrays.asList("licence", "device", "messages", "wallets", "Copied"),
                Arrays.asList(tap("Configured"), tap("Pixel"), tap("Not reached"), tap("Wallets:"), tap("Back up")));
        ClipboardManager clipboard = this.activity.getSystemService(ClipboardManager.class);
        assertEquals("Back up your wallets.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Refresh reloads the launch state, so the row goes back from Pixel to the robolectric
        // device.
        assertEquals("Done", tap("Refresh"));
        assertTrue(shown().contains("robolectric · Instapay: false"));
    }

    @Test
    public void valueHoldersCompareAndHashFieldByField() {
        // Changing one device name, flag or count makes the values unequal, and equal fields give
        // equal hashes.
        MoreState state = state(false, new Device("Pixel"));
        assertEquals(state, state(false, new Device("Pixel")));
        assertNotEquals(state, state(false, new Device("Nexus")));
        assertEquals(state.hashCode(), state(false, new Device("Pixel")).hashCode());
        assertEquals(new Account(null, true, false), new Account(null, true, false));
        assertNotEquals(new Account(null, true, false), new Account(null, true, true));
        assertEquals(new Counts(1, 2, 3).hashCode(), new Counts(1, 2, 3).hashCode());
        assertNotEquals(new Counts(1, 2, 3), new Counts(1, 2, 4));
    }
}

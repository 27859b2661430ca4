/*
 * Robolectric tests that check the app's generated resource constants, its manifest label and
 * icon, and the views in several layouts. Every layout test inflates through the shared
 * application context, finds views by id and checks each view's widget type.
 */
package com.ixnerel.lazaros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * The Robolectric application supplies the resources, the package manager and the inflater for
     * every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With a null root, inflate returns the layout's own top view, so findViewById searches only
     * that layout.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void everyConstantResolvesToAResourceOfItsName() throws Exception {
        // Walks every nested class of R and each of its public fields, reading each value as an
        // int resource id.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The id must map back to an entry of the same name; for example,
                // R.string.app_name must resolve to "app_name".
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void manifestGivesTheAppItsLabelAndIcon() {
        assertEquals(context.getString(R.string.app_name),
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        // The manifest's icon attribute is stored as a resource id, so it is compared directly
        // with the constant.
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
    }

    @Test
    public void storeScreenHoldsTabsTablesAndDetailPane() {
        View store = inflate(R.layout.tapjoy_virtualgoods);
        assertTrue(store.findViewById(R.id.VGTabHost) instanceof TabHost);
        assertTrue(store.findViewById(R.id.StoreTable) instanceof TableLayout);
        assertTrue(store.findViewById(R.id.YourItemTable) instanceof TableLayout);
        assertTrue(store.findViewById(R.id.StoreProgress) instanceof ProgressBar);
        assertTrue(store.findViewById(R.id.vg_detail_action_button) instanceof Button);
    }

    @Test
    public void rowsHoldTheirViewsAndNoStoreScreenView() {
        View purchase = inflate(R.layout.tapjoy_virtualgoods_purchaseitems_row);
        assertTrue(purchase.findViewById(R.id.vg_row_retry_button) instanceof Button);
        // Both row layouts must show a name, and neither may contain the store table.
        for (View row : new View[] {purchase, inflate(R.layout.tapjoy_virtualgoods_row)}) {
            assertTrue(row.findViewById(R.id.vg_row_name) instanceof TextView);
            assertNull(row.findViewById(R.id.StoreTable));
        }
    }

    @Test
    public void reconnectDialogHoldsDownloadAndCancel() {
        View dialog = inflate(R.layout.tapjoy_virtualgoods_reconnectvirtualgoods);
        assertTrue(dialog.findViewById(R.id.DownloadBtn) instanceof Button);
        assertTrue(dialog.findViewById(R.id.CancelBtn) instanceof Button);
    }
}

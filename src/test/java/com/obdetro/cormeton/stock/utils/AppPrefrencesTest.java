/*
 * Checks that AppPrefrences.getPrefData reloads its static session fields from what
 * AppTestCase.login saved, including the permission list parsed from the JSON given to login.
 */
package com.obdetro.cormeton.stock.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obdetro.cormeton.stock.AppTestCase;

import org.junit.Test;

public class AppPrefrencesTest extends AppTestCase {

    @Test
    public void sessionIsRestoredAsTheLoginSavedIt() {
        // One permission, so the list read back must hold exactly one entry.
        login("[{\"permission_name\":\"stock_requests\",\"can_edit\":\"1\"}]");
        // Fills the static fields that the assertions then read directly.
        AppPrefrences.getPrefData(Application.getContext());

        assertEquals("1", AppPrefrences.admin);
        assertEquals("12", AppPrefrences.siteId);
        assertEquals("Staff", AppPrefrences.role);
        assertEquals("ANN", AppPrefrences.firstName);
        assertTrue(AppPrefrences.isStaff);
        assertEquals(1, AppPrefrences.permissions.size());
        // stock_requests is the only permission name passed to login, so a non-null result shows
        // it was found.
        assertNotNull(AppPrefrences.getHasPermissionModule("stock_requests"));
        // The subscription module is not in the permission JSON, so it must come from the rest of
        // the saved session.
        assertNotNull(AppPrefrences.getHasSubscriptionModule("stock"));
    }

    @Test
    public void anEmptyPermissionListComesBackEmpty() {
        login("[]");
        AppPrefrences.getPrefData(Application.getContext());

        // An empty array gives an empty list, not null.
        assertNotNull(AppPrefrences.permissions);
        assertEquals(0, AppPrefrences.permissions.size());
    }
}

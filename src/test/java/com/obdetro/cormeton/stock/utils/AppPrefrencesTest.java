package com.obdetro.cormeton.stock.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obdetro.cormeton.stock.AppTestCase;
import com.obdetro.cormeton.stock.models.UserResponse;

import org.junit.Test;

public class AppPrefrencesTest extends AppTestCase {

    static final String LOGIN = "{\"authToken\":\"t0k\",\"data\":{\"firstname\":\"ann\",\"lastname\":\"lee\","
            + "\"staffid\":\"5\",\"siteid\":\"12\",\"admin\":\"1\",\"contact_type\":\"Staff\",\"is_staff\":true},"
            + "\"permissions\":%s,\"subscriptions\":[{\"module\":\"stock\",\"is_subscribed\":1}]}";

    static void login(String permissions) {
        UserResponse response = new Gson().fromJson(String.format(LOGIN, permissions), UserResponse.class);
        AppPrefrences.savePrefData(Application.getContext(), response);
        AppPrefrences.getPrefData(Application.getContext());
    }

    @Test
    public void sessionIsRestoredAsTheLoginSavedIt() {
        login("[{\"permission_name\":\"stock_requests\",\"can_edit\":\"1\"}]");

        assertEquals("1", AppPrefrences.admin);
        assertEquals("12", AppPrefrences.siteId);
        assertEquals("Staff", AppPrefrences.role);
        assertEquals("ANN", AppPrefrences.firstName);
        assertTrue(AppPrefrences.isStaff);
        assertEquals(1, AppPrefrences.permissions.size());
        assertNotNull(AppPrefrences.getHasPermissionModule("stock_requests"));
        assertNotNull(AppPrefrences.getHasSubscriptionModule("stock"));
    }

    @Test
    public void anEmptyPermissionListComesBackEmpty() {
        login("[]");

        assertNotNull(AppPrefrences.permissions);
        assertEquals(0, AppPrefrences.permissions.size());
    }
}

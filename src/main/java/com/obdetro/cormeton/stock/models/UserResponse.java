/*
 * Holder for the login response, with getters only: the token, the User under data, and the
 * permission and subscription lists. Any field left unset stays null.
 */
package com.obdetro.cormeton.stock.models;

import java.util.List;

/**
 * The login response: token, user, permissions and module subscriptions.
 */
public class UserResponse {
    String authToken;
    User data;
    List<Permission> permissions;
    List<UserSubscriptions> subscriptions;

    public String getAuthToken() {
        return authToken;
    }

    public User getData() {
        return data;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public List<UserSubscriptions> getSubscriptions() {
        return subscriptions;
    }
}

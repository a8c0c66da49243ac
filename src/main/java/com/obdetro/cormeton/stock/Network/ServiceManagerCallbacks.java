/*
 * Receives one ServiceManager result: the Gson-parsed entity or a ServiceError.
 */
package com.obdetro.cormeton.stock.Network;

public interface ServiceManagerCallbacks {
    void onSuccess(Object response);

    void onError(ServiceError serviceError);
}

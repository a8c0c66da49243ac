/*
 * Carries a status code and a domain alongside the message; ServiceManager passes it to onError
 * and never throws it.
 */
package com.obdetro.cormeton.stock.Network;

public final class ServiceError extends Error {

    private int code;
    private String domain;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public ServiceError(int code, String domain, String message) {
        super(message);
        this.code = code;
        this.domain = domain;
    }
}

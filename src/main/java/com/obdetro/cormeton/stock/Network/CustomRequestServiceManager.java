/*
 * Concrete ServiceManager that only fills in the endpoint path, form parameters, context and Gson
 * target type, so the base class can send the request.
 */
package com.obdetro.cormeton.stock.Network;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Map;

final class CustomRequestServiceManager extends ServiceManager {
    CustomRequestServiceManager(String api, Map<String, String> params, Context context, Type responseObjectType) {
        this.apiName = api;
        this.parameters = params;
        this.responseEntityType = responseObjectType;
        this.context = context;
    }
}

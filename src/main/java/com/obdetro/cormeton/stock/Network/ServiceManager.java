/*
 * Sends POST form requests through one shared Volley queue and turns the JSON reply envelope into
 * callback results. A caller uses fetchObject or fetchObjectUptivity, which builds a
 * CustomRequestServiceManager holding the endpoint path, form parameters and Gson target type,
 * attaches the callbacks and then submits. The base URL comes from the "url" entry of the
 * "Urlfile" shared preferences, and each submit method has its own default. A reply whose
 * meta.status is 200 is parsed with Gson into the target type and passed to onSuccess. Any other
 * status, a JSON error or a Volley failure becomes a ServiceError passed to onError.
 */
package com.obdetro.cormeton.stock.Network;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServiceManager {
    /**
     * Initial timeout per attempt, in milliseconds, for Volley's DefaultRetryPolicy; the retry
     * count and backoff use Volley's defaults.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 1000000;
    // One queue, with its dispatcher threads, serves every request.
    private static RequestQueue requestQueue;
    /**
     * Appended directly to the base URL with nothing in between, so it must carry any separator
     * the server needs.
     */
    String apiName;
    Map<String, String> parameters;
    /**
     * Gson target for the reply's "response" member; onSuccess receives the result typed only as
     * Object.
     */
    Type responseEntityType;
    /**
     * Both listeners report through this, so it must be set before a request is queued.
     */
    private ServiceManagerCallbacks callbacks;
    Context context;
    private final Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                Log.e("response", response);
                // Expects an envelope such as
                // {"meta":{"status":200,"message":...},"response":...}; a missing meta or a
                // non-JSON body throws JSONException and ends in the catch below.
                JSONObject reply = new JSONObject(response);
                JSONObject meta = (JSONObject) reply.get("meta");
                // The cast requires status to arrive as a JSON integer.
                int statusCode = (int) meta.get("status");
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    // The response member is turned back into JSON text so Gson can map it onto
                    // responseEntityType.
                    Object responseEntity = gson.fromJson(reply.get("response").toString(), responseEntityType);
                    callbacks.onSuccess(responseEntity);
                } else if (statusCode == 400) {
                    String domain = meta.getString("message");
                    String message = meta.getString("message");
                    ServiceError responseError = new ServiceError(statusCode, domain, message);
                    callbacks.onError(responseError);
                } else {
                    String domain = meta.getString("message");
                    String message = meta.getString("message");
                    ServiceError responseError = new ServiceError(statusCode, domain, message);
                    callbacks.onError(responseError);
                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
                String domain = "Something went wrong please try again.";
                String message = "Something went wrong please try again.";
                // An unreadable reply is reported with code 404 and generic text, the same way as
                // a transport failure below.
                ServiceError responseError = new ServiceError(404, domain, message);
                callbacks.onError(responseError);

                Log.e("ServiceManager", e.getLocalizedMessage());
            }
        }
    };
    private final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

            // Network and HTTP failures reach the callback the same way as an unreadable body.
            Log.e("ServiceManager", error.toString());
            String message = "Something went wrong please try again.";
            callbacks.onError(new ServiceError(404, message, message));
        }
    };

    public ServiceManager(Context context) {
        this.context = context;
    }

    public ServiceManager() {
    }

    /**
     * Created lazily on first use from the application context, so the static queue keeps no
     * Activity alive; Volley delivers the listener calls on the main thread.
     */
    private static RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    void setCallbacks(ServiceManagerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    void submitRequest() {

        String base = "Urlfile";
       // A stored "url" preference overrides this default; submitRequestUptivity reads the same
       // key.
       String path = context.getSharedPreferences(base, Context.MODE_PRIVATE).getString("url", "https://www.primary-backend.example");

       String api = path + apiName;
        Log.e("api url mp ",""+api);
        // Volley sends the map returned by getParams as a form-encoded POST body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                api,
                responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return parameters;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // With caching off, every call reaches the server instead of returning a stored reply.
        stringRequest.setShouldCache(false);

        queue(context).add(stringRequest);
    }

    public static void fetchObject(String api, Map<String, String> params, Type responseObject, Context context, ServiceManagerCallbacks callbacks) {
        // Callbacks are set before submitRequest because the listeners call them when the reply
        // arrives.
        CustomRequestServiceManager request = new CustomRequestServiceManager(api, params, context, responseObject);
        request.setCallbacks(callbacks);
        request.submitRequest();
    }


    public static void fetchObjectUptivity(String api, Map<String, String> params, Type responseObject, Context context, ServiceManagerCallbacks callbacks) {
        CustomRequestServiceManager request = new CustomRequestServiceManager(api, params, context, responseObject);
        request.setCallbacks(callbacks);
        request.submitRequestUptivity();
    }

    void submitRequestUptivity() {
        String base = "Urlfile";
        // Same preference key as submitRequest and only the fallback differs, so once a url is
        // stored both kinds of request go to one server.
        String path = context.getSharedPreferences(base, Context.MODE_PRIVATE).getString("url", "https://secondary-backend.example");

        String api = path + apiName;
        Log.e("api url uptivity ",""+api);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                api,
                responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {

                return parameters;
            }


        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);

        queue(context).add(stringRequest);
    }
}

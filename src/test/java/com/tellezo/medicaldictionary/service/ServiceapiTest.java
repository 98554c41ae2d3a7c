/*
 * Checks the URL that Serviceapi builds for a label search. call.request() builds the request
 * without sending it, so no network is used.
 */
package com.tellezo.medicaldictionary.service;

import org.junit.Test;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;

public class ServiceapiTest {
    @Test
    public void searchCallTargetsLabelEndpoint() {
        Serviceapi api = new Retrofit.Builder().baseUrl(Serviceapi.BASEURL).build().create(Serviceapi.class);
        Call<ResponseBody> call = api.getDrugLabels("aspirin");
        assertEquals("https://api.fda.gov/drug/label.json?search=aspirin", call.request().url().toString());
    }
}

/*
 * Declares a Retrofit endpoint that sends a search query to the drug label resource under BASEURL
 * and returns the raw response body.
 */
package com.tellezo.medicaldictionary.service;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Serviceapi  {
    public static final String BASEURL = "https://api.fda.gov/drug/";

    @POST("label.json")
    Call<ResponseBody> getDrugLabels( @Query("search") String search);
}

/*
 * Models one authenticated POST call to the get_scenics endpoint: a page number and a coordinate
 * pair go out, and lists of travel scenics and activity items come back. The caller supplies the
 * three request values through the constructor, and setters may change them later; getParams
 * checks them for null only when it builds the request map. Once a JSON reply arrives,
 * updateWithJson fills both response lists and stamps _response_at. equals weighs the request
 * values and the parsed lists, while requestEquals weighs the request values alone, so two
 * messages built with the same inputs still match under requestEquals after only one of them has
 * been answered.
 */
package com.mirivex.generatedAPI.api.scenic;

import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetScenicsMessage extends APIBase  implements APIDefinition, Serializable {

    /**
     * Filled by updateWithJson and replaced by a new list on each successful parse; it stays null
     * until a reply with a "scenics" array has been read.
     */
    protected List<TravelScenic> scenics;
    /**
     * Null both before any reply and after a reply that lacks "activity_items", so callers must
     * test for null rather than expect an empty list.
     */
    protected List<ActivityItem> activityItems;

    /**
     * Request inputs may be null after construction or a setter, but getParams refuses to build a
     * request while any of them is null.
     */
    protected Integer page;
    protected Double longitude;
    protected Double latitude;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {

        // Replies for this call are JSON (binaryResponse returns false), so the binary path is
        // refused outright.
        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject responseJson) throws Exception
    {

        // "scenics" is required: without it the method throws before touching activityItems or
        // _response_at, which keep whatever an earlier parse stored.
        if(responseJson.has("scenics"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("scenics");
            scenics = new ArrayList<TravelScenic>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
		
		
                // An empty JSON array is swapped for an empty object so the cast below succeeds.
                // For example, [[], {...}] yields two TravelScenic entries, the first built from
                // {}. A non-empty array or any other non-object item still fails the cast with
                // ClassCastException.
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				TravelScenic travelScenic = new TravelScenic((JSONObject) item);
				scenics.add(travelScenic);

            }
                }
                else
        {
            throw new ParameterCheckFailException("scenics is missing in api GetScenics");
        }
        // Unlike "scenics", this key is optional, and its absence clears the field to null instead
        // of throwing.
        if(responseJson.has("activity_items"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("activity_items");
            activityItems = new ArrayList<ActivityItem>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				ActivityItem activityItem = new ActivityItem((JSONObject) item);
				activityItems.add(activityItem);

            }
                }
                else
        {
            activityItems = null;
        }
        // Set last, so the timestamp moves only when both lists were parsed without an exception.
        this._response_at = new Date();
    }

    public  GetScenicsMessage(Integer page, Double longitude, Double latitude)
    {
        
        this.page = page;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * The checks run page, longitude, latitude in that order and stop at the first null. With page
     * and longitude both null, the message names only page: "page is null in
     * v3_10/scenic/get_scenics".
     */
    public @Override Map<String, Object> getParams()
    {
        Map<String, Object> params = new HashMap<String, Object>();
        if(page == null)
        {
            throw new ParameterCheckFailException("page is null in "+this.getApi());

        }
        else
        {
            params.put("page", page);
        }
        if(longitude == null)
        {
            throw new ParameterCheckFailException("longitude is null in "+this.getApi());

        }
        else
        {
            params.put("longitude", longitude);
        }
        if(latitude == null)
        {
            throw new ParameterCheckFailException("latitude is null in "+this.getApi());

        }
        else
        {
            params.put("latitude", latitude);
        }
        return params;
    }

    /**
     * A fresh empty map comes back on every call, so this request uploads no files.
     */
    public @Override Map<String, File> getFiles()
    {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    public @Override String api()
    {
        return getApi();
    }

    public List<TravelScenic> getScenics()
    {
        return scenics;
    }

    public List<ActivityItem> getActivityItems()
    {
        return activityItems;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public @Override String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Unlike requestEquals, this also compares the parsed lists. List equality falls to the
     * elements' own equals, so two answered messages match only if their TravelScenic and
     * ActivityItem entries do.
     */
    public @Override boolean equals(Object object)
    {

        if(object == null) return false;
        if(!(object instanceof GetScenicsMessage)) return false;
        GetScenicsMessage that =(GetScenicsMessage)object;
        if((this.page == null)&&(that.page!=null)) return false;
        if((this.page != null)&&(!this.page.equals(that.page))) return false;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        if((this.scenics == null)&&(that.scenics!=null)) return false;
        if((this.scenics != null)&&(!this.scenics.equals(that.scenics))) return false;
        if((this.activityItems == null)&&(that.activityItems!=null)) return false;
        if((this.activityItems != null)&&(!this.activityItems.equals(that.activityItems))) return false;
        return true;
    }

    public static String getApi()
    {
        return "v3_10/scenic/get_scenics";
    }

    public @Override boolean binaryResponse() {
        return false;
    }

    public @Override boolean forceHttps() {
        return false;
    }

    public @Override boolean mustAuth() {
        return true;
    }

    public @Override boolean needAuth() {
        return true;
    }

    public @Override boolean requestEquals(Object object) {
        if(object == null) return false;
        if(!(object instanceof GetScenicsMessage)) return false;
        GetScenicsMessage that =(GetScenicsMessage)object;
        if((this.page == null)&&(that.page!=null)) return false;
        if((this.page != null)&&(!this.page.equals(that.page))) return false;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        return true;
    }
}

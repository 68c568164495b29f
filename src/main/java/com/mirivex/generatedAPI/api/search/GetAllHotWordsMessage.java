/*
 * Wraps an authenticated POST to the get_all_hot_words endpoint, which sends a coordinate pair and
 * a HotWordType and reads back three lists of hot-word strings. The constructor or the setters
 * supply the request values, and getParams checks them for null only when the map is built; it
 * also turns the type into its value field for the wire. updateWithJson treats each of the three
 * response lists as optional, so a reply may fill some lists and leave others null. It stamps
 * _response_at after all three are handled. equals includes the parsed lists, while requestEquals
 * looks only at the three request inputs.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.api.enums.HotWordType;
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

public class GetAllHotWordsMessage extends APIBase  implements APIDefinition, Serializable {

    /**
     * Each response list is null before any reply and after a reply that lacks its key, and an
     * empty list when the key holds []. A missing key and an empty result therefore stay
     * distinguishable.
     */
    protected List<String> allHotWords;
    protected List<String> managerHotWords;
    protected List<String> localHotWords;

    protected Double longitude;
    protected Double latitude;
    /**
     * Kept as the enum, but getParams sends the enum's value field, not the constant itself.
     */
    protected HotWordType type;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {

        // binaryResponse is false for this call, so a binary reply is rejected rather than parsed.
        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject responseJson) throws Exception
    {

        // None of the three keys is required, so a missing key never makes this method throw. A
        // missing key only resets its list to null, which discards any list an earlier parse
        // stored.
        if(responseJson.has("all_hot_words"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("all_hot_words");
            allHotWords = new ArrayList<String>();
            for(int i=0;i<jsonArray.length();i++)
            {
                // Words keep the array's order. For example, ["a","b"] gives a two-element list
                // with "a" first.
                String item = jsonArray.getString(i);
                allHotWords.add(item);
            }
        }
        else
        {
                allHotWords=null;
        }
        if(responseJson.has("manager_hot_words"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("manager_hot_words");
            managerHotWords = new ArrayList<String>();
            for(int i=0;i<jsonArray.length();i++)
            {
                String item = jsonArray.getString(i);
                managerHotWords.add(item);
            }
        }
        else
        {
                managerHotWords=null;
        }
        if(responseJson.has("local_hot_words"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("local_hot_words");
            localHotWords = new ArrayList<String>();
            for(int i=0;i<jsonArray.length();i++)
            {
                String item = jsonArray.getString(i);
                localHotWords.add(item);
            }
        }
        else
        {
                localHotWords=null;
        }
        // Written after all three lists, so it moves only when the whole parse completes. A value
        // of the wrong type, such as "all_hot_words" holding an object, makes getJSONArray throw
        // before this line is reached.
        this._response_at = new Date();
    }

    public  GetAllHotWordsMessage(Double longitude, Double latitude, HotWordType type)
    {
        
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    /**
     * The checks run longitude, latitude, type and stop at the first null. A message with all
     * three null therefore reports only "longitude is null in v3_10/search/get_all_hot_words".
     */
    public @Override Map<String, Object> getParams()
    {
        Map<String, Object> params = new HashMap<String, Object>();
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
        if(type == null)
        {
            throw new ParameterCheckFailException("type is null in "+this.getApi());

        }
        else
        {
            // The map receives the enum's value field, so the server sees that value and not the
            // Java constant name.
            params.put("type", type.value);
        }
        return params;
    }

    public @Override Map<String, File> getFiles()
    {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    public @Override String api()
    {
        return getApi();
    }

    public List<String> getAllHotWords()
    {
        return allHotWords;
    }

    public List<String> getManagerHotWords()
    {
        return managerHotWords;
    }

    public List<String> getLocalHotWords()
    {
        return localHotWords;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    /**
     * Changing an input after a reply does not clear the stored word lists. They still reflect the
     * earlier request until updateWithJson runs again.
     */
    public void setType(HotWordType type)
    {
        this.type = type;
    }

    public @Override String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Compares the three inputs, then the three parsed lists. A list of null and an empty list are
     * unequal here, so a reply missing a key differs from one that sent [].
     */
    public @Override boolean equals(Object object)
    {

        if(object == null) return false;
        if(!(object instanceof GetAllHotWordsMessage)) return false;
        GetAllHotWordsMessage that =(GetAllHotWordsMessage)object;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        if((this.type == null)&&(that.type!=null)) return false;
        if((this.type != null)&&(!this.type.equals(that.type))) return false;
        if((this.allHotWords == null)&&(that.allHotWords!=null)) return false;
        if((this.allHotWords != null)&&(!this.allHotWords.equals(that.allHotWords))) return false;
        if((this.managerHotWords == null)&&(that.managerHotWords!=null)) return false;
        if((this.managerHotWords != null)&&(!this.managerHotWords.equals(that.managerHotWords))) return false;
        if((this.localHotWords == null)&&(that.localHotWords!=null)) return false;
        if((this.localHotWords != null)&&(!this.localHotWords.equals(that.localHotWords))) return false;
        return true;
    }

    public static String getApi()
    {
        return "v3_10/search/get_all_hot_words";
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
        if(!(object instanceof GetAllHotWordsMessage)) return false;
        GetAllHotWordsMessage that =(GetAllHotWordsMessage)object;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        if((this.type == null)&&(that.type!=null)) return false;
        if((this.type != null)&&(!this.type.equals(that.type))) return false;
        return true;
    }
}

/*
 * Converts Chinese text between simplified and traditional script based on the default locale,
 * formatted as language_country such as zh_TW. convertToZhCN maps one string to simplified script.
 * convert walks a JSON tree in place, recursing through objects and arrays, and rewrites strings
 * that contain CJK ideographs into a traditional variant for zh_TW or zh_MO. Every library
 * conversion passes through one synchronized helper.
 */
package com.mirivex.app.util;

import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIMessageConverter {
    /**
     * Null or empty input is returned as is. zh_TW uses TW2S, zh_MO uses HK2S, and every other
     * locale, Chinese or not, falls back to T2S.
     */
    public static String convertToZhCN(String value){
        if(TextUtils.isEmpty(value)) return value;
        Locale locale = Locale.getDefault();
        String localStr = locale.getLanguage() +'_'+locale.getCountry();
        LogUtils.d("XS_D","locale=" +localStr);
        if( "zh_TW".equals(localStr) ){
            return convert( value,ConversionType.TW2S);
        }
        else if("zh_MO".equals(localStr)){
            return convert( value,ConversionType.HK2S);
        }
        return convert( value,ConversionType.T2S);
    }
    public static JSONObject convert( JSONObject json) {
        Locale locale = Locale.getDefault();
        String localStr = locale.getLanguage() +'_'+locale.getCountry();
        LogUtils.d("XS_D","locale=" +localStr);

        // zh_CN returns the input untouched. Otherwise the same object is edited and returned, and
        // if the walk throws, the partly converted input is returned.
        if( "zh_CN".equals(localStr) ) return json;
        try {
            JSONObject result = parseJSONObject( json, localStr );
            return result;
        }
        catch (Exception e){
            LogUtils.d("XS_D"," catch exception APIMessageConverter.convert" + e.getMessage());
        }
        return json;
    }

    /**
     * Each element is replaced at its own index; numbers, booleans, nulls and empty arrays are
     * left as they are.
     */
    private static JSONArray parseJSONArray(JSONArray array,String localStr ) throws JSONException {
        for( int i =0;i < array.length();++i ){
            Object obj = array.get( i );
            if( obj instanceof String){
                array.put( i,parseString((String) obj,localStr));
            }
            else if ( obj instanceof JSONObject){
                array.put(i, parseJSONObject((JSONObject)obj,localStr));
            }
            else if( obj instanceof JSONArray){
                JSONArray arr = (JSONArray)obj;
                if(arr.length()!=0){
                    array.put( i,parseJSONArray(arr,localStr));
                }
            }
        }
        return array;
    }
    private static JSONObject parseJSONObject(JSONObject object,String localStr){
        // Only values of existing keys are replaced, so the key iteration is not disturbed. A
        // JSONException on one key is printed and the loop continues.
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()){
            String key = iterator.next();
            try {
                Object obj = object.get( key );
                if( obj instanceof String){
                    object.put(key,parseString((String)obj,localStr));
                }
                else if ( obj instanceof JSONObject){
                    object.put(key, parseJSONObject((JSONObject)obj,localStr));
                }
                else if( obj instanceof JSONArray){
                    JSONArray array = (JSONArray)obj;
                    if(array.length()!=0){
                        object.put(key, parseJSONArray(array,localStr));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }
    private static boolean isContainChinese(String str) {
        // True if any character lies in U+4E00 to U+9FA5. Plain Latin text or digits give false
        // and skip conversion.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    private static String convert(String value,ConversionType type){
        // Locking on the library class serializes all conversions made here across threads.
        synchronized (ChineseConverter.class){
            LogUtils.d("XS_D"," value=" + value);
            String str = ChineseConverter.convert(value, type, MyApplication.getInstance().getApplicationContext());
            return str;
        }
    }
    private static String parseString(String str,String localeStr){
        if (!str.isEmpty() && isContainChinese(str)) {
            if("zh_CN".equals(localeStr) || "zh_MO".equals(localeStr)) {
                str = convert(str,ConversionType.S2HK);
            }else if("zh_TW".equals(localeStr))  {
                str = convert(str,ConversionType.S2TWP);
            }
        }
        return str;
    }
}

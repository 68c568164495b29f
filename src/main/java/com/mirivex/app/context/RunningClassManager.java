/*
 * Keeps a synchronized list of names that callers add and remove, and treats the last added name
 * as the top. getTopClassName cuts that entry at its first "@" and keeps the text after its last
 * ".", so "com.a.MainActivity@1f2e" becomes "MainActivity". An empty list yields "".
 */
package com.mirivex.app.context;

import com.mirivex.app.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RunningClassManager {
    private List<String> classNameList = Collections.synchronizedList(new ArrayList<String>());
    private static RunningClassManager mInstance = new RunningClassManager();

    public static RunningClassManager getInstance() {
        return mInstance;
    }

    public void addClassName(String className){
        LogUtils.d("shot==", className);
        classNameList.add(className);
    }

    /**
     * Removes only the first equal entry, so a name added twice needs two removals.
     */
    public void removeClassName(String className){
        classNameList.remove(className);
    }

    public List<String> getNameList(){
        return classNameList;
    }

    private String getTopClassUniqueName(){
        if(classNameList.size()>0){
            return classNameList.get(classNameList.size()-1);
        }
        return "";
    }

    public String getTopClassName(){
        String className = getTopClassUniqueName();
        int prefixPos = className.indexOf("@");
        if( prefixPos > 0 && prefixPos < className.length()){
            className = className.substring(0, prefixPos);
        }
        int pathPos = className.lastIndexOf(".");
        if(pathPos > 0 && pathPos < className.length()){
            className = className.substring(pathPos+1);
        }
        LogUtils.d("XS_D", className);
        return className;
    }

}

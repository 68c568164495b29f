// Stand-in for the app packer's runtime class com.ali.fixHelper: the packed bodies are plain Java
// now, so there is nothing left for it to restore.
package com.ali;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}

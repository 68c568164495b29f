/*
 * Marker annotation, kept at run time, for fields that are saved into a Bundle.
 */
package com.mirivex.share.storage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BundleData {

}

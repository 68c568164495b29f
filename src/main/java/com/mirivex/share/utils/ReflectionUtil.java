/*
 * Collects annotated fields by walking from the object's runtime class up through its
 * superclasses, stopping before Object. Subclass fields come first, and private fields are
 * included because getDeclaredFields returns them, though they are not made accessible.
 */
package com.mirivex.share.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtil {

    /**
     * The fields, declared in the object's class or any superclass, that carry the annotation.
     */
    public static List<Field> getAllFieldsWithAnnotation(Object object, Class<? extends Annotation> annotation) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> clazz = object.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}

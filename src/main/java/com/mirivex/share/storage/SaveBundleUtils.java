/*
 * Copies the fields marked with BundleData between an object and an Android Bundle by reflection,
 * using each field's name as its key. On saving, int, double and boolean fields use typed puts,
 * and other non-null values go in as Serializable or else Parcelable. On loading, each field is
 * set from the bundle entry of the same name. Any failure is rethrown as a RuntimeException that
 * names the field.
 */
package com.mirivex.share.storage;

import android.os.Bundle;
import android.os.Parcelable;

import com.mirivex.share.utils.ReflectionUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

public class SaveBundleUtils {
    public SaveBundleUtils() {
    }

    public static void saveToBundle(Object data, Bundle bundle) {
        if (data != null) {
            List<Field> fields = ReflectionUtil.getAllFieldsWithAnnotation(data, BundleData.class);
            Iterator iterator = fields.iterator();

            // This outer loop runs only once, because the inner loop drains the iterator and
            // return follows it.
            while (true) {
                while (iterator.hasNext()) {
                    Field field = (Field) iterator.next();

                    try {
                        field.setAccessible(true);
                        // Other primitives, such as a long field, fall through to field.get, which
                        // boxes them into a Serializable Long.
                        if (field.getType().equals(Integer.TYPE)) {
                            bundle.putInt(field.getName(), field.getInt(data));
                        } else if (field.getType().equals(Double.TYPE)) {
                            bundle.putDouble(field.getName(), field.getDouble(data));
                        } else if (field.getType().equals(Boolean.TYPE)) {
                            bundle.putBoolean(field.getName(), field.getBoolean(data));
                        } else {
                            Object ref = field.get(data);
                            // Null references are left out of the bundle, so loading later keeps
                            // the field's current value.
                            if (ref != null) {
                                if (Serializable.class.isAssignableFrom(ref.getClass())) {
                                    bundle.putSerializable(field.getName(), (Serializable) ref);
                                } else {
                                    if (!Parcelable.class.isAssignableFrom(ref.getClass())) {
                                        // This is thrown inside the try, so the catch below wraps
                                        // it again with the field in the message.
                                        throw new RuntimeException("cannot save bundle for type " + field.getType());
                                    }

                                    bundle.putParcelable(field.getName(), (Parcelable) ref);
                                }
                            }
                        }
                    } catch (Exception e) {
                        throw new RuntimeException("cannot save bundle for " + field, e);
                    }
                }

                return;
            }
        }
    }

    public static void loadFromBundle(Object data, Bundle bundle) {
        // A null bundle leaves every field untouched.
        if (bundle != null) {
            List<Field> fields = ReflectionUtil.getAllFieldsWithAnnotation(data, BundleData.class);
            Iterator iterator = fields.iterator();

            while (iterator.hasNext()) {
                Field field = (Field) iterator.next();

                try {
                    field.setAccessible(true);
                    Object ref = bundle.get(field.getName());
                    if (ref != null) {
                        // A value of the wrong type makes field.set throw, which is reported as a
                        // RuntimeException.
                        field.set(data, ref);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("cannot load bundle from " + field + " cause by " + e.getMessage(), e);
                }
            }
        }
    }
}

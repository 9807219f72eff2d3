package com.elbebex.conn.sdk.core.utils;

import com.belvodor.log.Logger;

import java.lang.reflect.Method;

/** Calls a method by its name (public or not, of the object's class or a superclass). */
public class ReflectUtils {

    /** The method's result, or null when the object has no such method or it failed. */
    public static Object invoke(Object target, String name, Object[] args) {
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (Exception e) {
                        Logger.error(e);
                        return null;
                    }
                }
            }
        }
        return null;
    }
}

// Stand-in for XAOP (com.xuexiang.xaop.annotation.Permission): marks a method as needing the given
// runtime permissions. Inert here: no aspect weaving in this build.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Permission {
    String[] value();
}

// Stand-in for XAOP (com.xuexiang.xaop.annotation.Intercept): marks a method to be checked by the
// XAOP interceptor for the given types first. Inert here: no aspect weaving in this build.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Intercept {
    int[] value();
}

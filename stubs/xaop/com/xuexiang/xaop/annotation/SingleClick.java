// Stand-in for XAOP (com.xuexiang.xaop.annotation.SingleClick): marks a click handler to be run at
// most once per interval (ms). Inert here: no aspect weaving in this build.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SingleClick {
    long value() default 1000;
}

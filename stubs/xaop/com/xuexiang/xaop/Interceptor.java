// Stand-in for XAOP (com.xuexiang.xaop): the check behind @Intercept(type); true stops the call.
// Inert here: no weaving calls it.
package com.xuexiang.xaop;

import org.aspectj.lang.JoinPoint;

public interface Interceptor {
    boolean intercept(int type, JoinPoint joinPoint);
}

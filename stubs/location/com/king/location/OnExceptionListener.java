// Stand-in for Jenly's Location OnExceptionListener: told when no location can be given.
package com.king.location;

public interface OnExceptionListener {

    void onException(int errorCode, Exception e);
}

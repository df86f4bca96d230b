/* Stand-in for Instabug's invocation events (see com.instabug.library.Instabug). */
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
    NONE
}

// Stand-in for ihsanbal LoggingInterceptor (com.ihsanbal.logging): the log levels.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}

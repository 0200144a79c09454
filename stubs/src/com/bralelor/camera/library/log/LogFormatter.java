// Stand-in for the panorama camera SDK's log line builder: collects the parts of one log message.
package com.bralelor.camera.library.log;

public class LogFormatter {
    private final StringBuilder builder;

    private LogFormatter(String head) {
        builder = new StringBuilder(head);
    }

    public static LogFormatter start(String head) {
        return new LogFormatter(head);
    }

    public LogFormatter append(Object part) {
        builder.append(part);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}

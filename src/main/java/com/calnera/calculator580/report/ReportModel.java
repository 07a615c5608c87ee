package com.calnera.calculator580.report;

/**
 * One telemetry event: a code naming the event (for example "000" app opened, "048" formula
 * download done) and a free text, stamped with the time it was made.
 */
public class ReportModel {
    private final String code;
    private final String content;
    private final long time;

    public ReportModel(String code, String content) {
        this.code = code;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}

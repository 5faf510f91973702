/*
 * Holds one notification log entry's time, which the log view model replaces with display text.
 */
package dynamic.school.informatics.mvvm.model;

public class LogModel {
    private String logDateTime;

    public String getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(String logDateTime) {
        this.logDateTime = logDateTime;
    }
}

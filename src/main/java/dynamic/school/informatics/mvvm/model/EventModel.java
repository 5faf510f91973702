/*
 * Holds the events API's reply as Gson parses it: a status flag, a message, and the event list.
 * Each item carries a title, three server dates, a holiday flag and a colour. The three
 * Nepali-date fields have only setters. Of those, forDateNepali is the one read back, through
 * getNepaliFormatted.
 */
package dynamic.school.informatics.mvvm.model;

import java.util.List;

public class EventModel {
    /**
     * False when the request failed; then message carries the reason, which UpcomingEventActivity
     * toasts instead of listing data.
     */
    private boolean status;
    private String message;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String startDate;
        private String forDate;
        private String endDate;
        /**
         * Gson fills this from the JSON key isHoliday, and its getter is named isIsHoliday.
         */
        private boolean isHoliday;
        /**
         * A colour string such as "#3366FF"; the adapter test expects it as a non-holiday title's
         * background.
         */
        private String colorCode;
        private String startDateNepali;
        private String forDateNepali;
        private String endDateNepali;

        public String getTitle() {
            return title;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getForDate() {
            return forDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public boolean isIsHoliday() {
            return isHoliday;
        }

        public String getColorCode() {
            return colorCode;
        }

        public void setStartDateNepali(String startDateNepali) {
            this.startDateNepali = startDateNepali;
        }

        public void setForDateNepali(String forDateNepali) {
            this.forDateNepali = forDateNepali;
        }

        public void setEndDateNepali(String endDateNepali) {
            this.endDateNepali = endDateNepali;
        }

        /**
         * The event's own date, forDate, as fetchEventList formatted it.
         */
        public String getNepaliFormatted() {
            return forDateNepali;
        }
    }
}

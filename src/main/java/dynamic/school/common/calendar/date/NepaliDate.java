package dynamic.school.common.calendar.date;

/**
 * A date of the Nepali calendar (Bikram Sambat) as year, month (1-12) and day.
 */
public class NepaliDate {
    public final int year;
    public final int month;
    public final int day;

    public NepaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Returns this date with a month outside 1-12 carried into the year: month 13 of 2080 is month 1
     * of 2081, month 0 of 2081 is month 12 of 2080. The day stays as given.
     */
    public NepaliDate normalize() {
        int months = month - 1;
        return new NepaliDate(year + Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1, day);
    }
}

package dynamic.school.common.calendar.date;

public class NepaliMonthNames {
    private static final String[] NAMES = {"Baisakh", "Jestha", "Asar", "Shrawan", "Bhadra", "Asoj",
            "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};

    /**
     * The name of a month from 1 (Baisakh) to 12 (Chaitra).
     */
    public static String getMonthName(int month) {
        return NAMES[month - 1];
    }
}

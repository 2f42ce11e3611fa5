package ir.bridelor.com;

/** Code module: 1 in _intn1 makes the reading screens use their night colours. */
public class ni {
    /**
     * Static, so the setting is lost when the process ends.
     */
    public static int _intn1 = 0;
}

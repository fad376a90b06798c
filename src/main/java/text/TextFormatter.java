package text;

/**
 * The pages' one text helper.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The text followed by the number, e.g. "AdsPosition : 8". */
    public static String concat(String text, int number) {
        return text + number;
    }
}

package app.ui;

/**
 * One row of a page: a status, or an ad placeholder's text.
 */
public final class MessageItem {
    public String text;

    public MessageItem(String text) {
        this.text = text;
    }
}

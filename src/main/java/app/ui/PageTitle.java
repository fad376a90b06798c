/*
 * Mutable holder for one title string, which may be changed later.
 */
package app.ui;

public final class PageTitle {
    public String title;

    public PageTitle(String title) {
        this.title = title;
    }
}
